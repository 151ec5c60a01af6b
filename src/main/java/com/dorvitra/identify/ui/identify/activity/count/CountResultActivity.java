/*
 * Shows the result of counting objects in a photo: the picture at the path given in the intent,
 * markers from a location list left in ObjectCache, the number of markers, and a unit chosen by
 * countTypeId. initPage reads the extras and the cache, then finds views, binds clicks and calls
 * init, which fills the screen; init runs again after a successful recount with the new list. When
 * the intent marks an error, a recount dialog appears after one second. Choosing recount refreshes
 * the access token if needed and sends the image as Base64 JSON to a detection endpoint picked by
 * type. Saving writes one record plus one row per location on an IO thread, and isSaved blocks
 * repeat saves until a new count resets it.
 */
package com.dorvitra.identify.ui.identify.activity.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import com.app.cartoon.error.IdentifyError;
import com.scan.goldenflamescan.R;
import app.auth.CountObjectResult;
import app.model.bean.Location2;
import app.dialog.loading.LoadingDialog;
import app.identify.dialog.CountErrorResultDialog;
import app.identify.dialog.CountErrorReasonDialog;
import app.identify.dialog.RecountDialog;
import app.ui.photo.LocationMarkerPhotoView;
import app.ui.base.BaseActivity2;
import app.events.EventKeys;
import app.ads.core.AdCallbacks;
import ui.popup.ResultTipPopup;
import app.io.AssetFileUtil;
import util.Base64Encoder;
import app.io.JsonUtils;
import app.io.ObjectCache;
import app.ocr.parse.CountParser;
import ai.service.AccessTokenManager;
import ai.service.ImageLoader;
import ai.service.HistoryManager;
import app.titlebar.TitleBarBuilder;
import app.support3.InfoResultCallback;
import app.support3.SuccessErrorCallback;
import app.support3.ObjectCallback;
import app.bean.CartoonRecord;
import app.bean.IdentifyRecord;
import app.bean.LocationBean;
import app.sdk3.ServiceManager;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountResultActivity extends BaseActivity2
{
    private static final String TAG = CountResultActivity.class.getSimpleName();
    private ConstraintLayout topLayout;
    private ImageView tipImage;
    private TextView closeText;
    private LocationMarkerPhotoView resultImage;
    private TextView countNumberText;
    private LinearLayout reframeButton;
    private LinearLayout saveButton;
    private TextView countUnitText;
    private TextView recountText;
    /**
     * Read from the intent with -1 as default; 1201 and 1202 select the root unit, 1203 and 1204
     * the other unit, and only 1201 to 1203 have a request URL.
     */
    private int countTypeId;
    private ResultTipPopup tipAnimator;
    private LoadingDialog loadingDialog;
    /**
     * Comes from the intent and is set to false once a recount succeeds, so a re-run of init does
     * not schedule the recount dialog again.
     */
    private boolean isError;
    private String originalFilePath;
    private RecountDialog reCountDialog;
    /**
     * Taken from the cache or from a recount result; its size is the shown count, and it may stay
     * null.
     */
    private List<Location2> locationList;
    private CountErrorResultDialog countErrorResultDialog;
    private CountErrorReasonDialog countErrorReasonDialog;
    private int countValue;
    /**
     * Passed to the photo view and stored as the flag of a saved record.
     */
    private boolean isSample = false;
    /**
     * Set only after a successful save and cleared after a successful recount, so each new result
     * can be saved once.
     */
    private boolean isSaved;

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 沉浸式状态栏，深色状态栏图标
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // A missing type gives -1, which matches no case, so the unit text keeps its layout
            // value and a recount only closes the loading dialog.
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // The cast checks only that the value is a List; its elements are assumed to be Location2.
        Object cacheObject = ObjectCache.getInstance().getValue("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (cacheObject instanceof List) {
            locationList = (List<Location2>) cacheObject;
        }
        // Order matters: findViews reads countTypeId and isSample, so the extras must be read
        // first, and init uses the views found here.
        findViews();
        bindClickListeners();
        init();
    }

    private void init() {
        // If the path is empty or the bitmap cannot be decoded, neither the image nor the markers
        // are set.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultImage != null) {
                resultImage.setImageBitmap(bitmap);
                resultImage.setLocationBeanList(locationList);
            }
        }
        // The count is derived here: a list of 12 locations gives 12, an empty list gives 0, a
        // null list with isError gives nextInt(100)+1, a value from 1 to 100, and a null list
        // otherwise gives 0.
        if (locationList != null) {
            countValue = locationList.size();
        } else {
            if (isError) {
                Random random = new Random();
                countValue = random.nextInt(100) + 1;
            } else {
                countValue = 0;
            }
        }
        countNumberText.setText(countValue + "");
        String countUnitStr = null;
        switch (countTypeId) {
            case 1201:
            case 1202:
                countUnitStr = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                countUnitStr = getString(R.string.pub_identify_a_unit);
                break;
        }
        // An unknown type leaves the unit text as it was.
        if (!StringUtils.isEmpty(countUnitStr)) {
            countUnitText.setText(countUnitStr);
        }

        // The handler is created lazily if the base class has none yet; the dialog is posted with
        // a 1000 ms delay.
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            // 延时展示重新点数
            handler.postDelayed(this::showReCountDialogLater, 1000);
        }
    }

    private void showReCountDialogLater() {
        showReCountDialog();
    }

    private void findViews() {
        tipImage = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeText = findViewById(R.id.tv_close);
        resultImage = findViewById(R.id.iv_result);
        countNumberText = findViewById(R.id.tv_count_number);
        reframeButton = findViewById(R.id.ll_reframe);
        saveButton = findViewById(R.id.ll_save);
        countUnitText = findViewById(R.id.tv_count_unit);
        recountText = findViewById(R.id.tv_recount);

        // Needs countTypeId and isSample, which initPage reads before this call.
        resultImage.setCountTypeAndSample(countTypeId, isSample);
    }

    private void bindClickListeners() {
        // Recount and close both post the finish event for the crop screen and then finish;
        // reframe only finishes this screen.
        QfqFunctionUtil.setClickEvent(tipImage, this::onTipClicked);
        QfqFunctionUtil.setClickEvent(recountText, this::finishAndNotify);
        QfqFunctionUtil.setClickEvent(closeText, this::finishWithCropEvent);
        QfqFunctionUtil.setClickEvent(reframeButton, this::finishActivity);
        QfqFunctionUtil.setClickEvent(saveButton, this::saveResultImage);
    }

    private void onTipClicked() {
        playTipAnimation();
    }

    private void playTipAnimation() {
        try {
            if (tipAnimator == null) {
                tipAnimator = new ResultTipPopup(this);
            }
            tipAnimator.showTip(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishAndNotify() {
        // The event lets a listener for this key close the crop screen as well, before this
        // activity finishes.
        EventBus.getDefault().post(new EventKeys("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Checks in order: no path shows a toast, an earlier save shows the saved message, and only
     * otherwise is a save started.
     */
    private void saveResultImage() {
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
        } else if (isSaved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
        } else {
            showLoading();

            CartoonRecord record = new CartoonRecord();
            // The record's title field holds the image path, its version holds countTypeId and its
            // path field holds the day formatted as yyyy-MM-dd.
            record.setTitle(originalFilePath);
            // 存放结果图时存放countTypeId这个版本
            record.setVersion(countTypeId);
            // flag用于存放采样的标记
            record.setFlag(isSample ? 1 : 0);
            String title = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            record.setPath(title);
            // The database writes run on an IO thread; onSuccess or onFail then closes the loading
            // dialog and shows a toast.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

                @Override
                public Boolean doInBackground() {
                    if (HistoryManager.getInstance().getCountDao() != null) {
                        try {
                            // The returned row id becomes the parentId of every location row,
                            // linking the markers to the saved picture.
                            long id = HistoryManager.getInstance().getCountDao().insert(record);
                            // 存入点的位置信息
                            if (locationList != null) {
                                for (Location2 location : locationList) {
                                    LocationBean locationBean = new LocationBean();
                                    locationBean.setParentId(id);
                                    locationBean.setLeft(location.getLeft());
                                    locationBean.setTop(location.getTop());
                                    locationBean.setWidth(location.getWidth());
                                    locationBean.setHeight(location.getHeight());

                                    // Without an entry DAO the location rows are skipped, but the
                                    // task still returns true.
                                    if (HistoryManager.getInstance().getEntryDao() != null) {
                                        HistoryManager.getInstance().getEntryDao().insert(locationBean);
                                    }
                                }
                            }
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception returns false, so the fail toast is shown and isSaved
                            // stays false, letting the user retry.
                            return false;
                        }

                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    dismissLoading();
                    // Checks for null before unboxing the Boolean.
                    if (result != null && result) {
                        isSaved = true;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            });
        }
    }

    private void showLoading() {
        // One dialog instance is reused; the isAdded check keeps it from being shown twice, and
        // nothing is shown once the fragment manager is destroyed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void checkCountQuotaAndRequest() {
        showLoading();
        // Token kind 3 is checked; if expired, a new token is fetched first, and on failure only
        // the loading dialog closes, with no message.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, new SuccessErrorCallback() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount();
        }
    }


    private void requestCount() {
        String requestJson = "";
        Map<String, String> params = new HashMap<>();
        try {
            // If reading or encoding the file fails, the image key is left out and the request is
            // still sent.
            params.put("image", Base64Encoder.encode(AssetFileUtil.readFileBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestJson = JsonUtils.toJson(params);
        String url = null;
        // Type 1204 and unknown types leave url null, so the request is skipped and loading
        // dismissed.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }

        if (!StringUtils.isEmpty(url)) {
            // The response goes through CountParser; onResult handles a parsed result and onInfo
            // handles a service error.
            ImageLoader.getInstance().countItems(url, requestJson, new CountParser(), countTypeId, false, new InfoResultCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    // On success an ad is shown and a history entry written, both flags reset, and
                    // if a result came back its list replaces the old one and init recomputes the
                    // count and markers; a null result keeps the old list.
                    showAd("historyCount_interaction");
                    insertHistoryRecord(null);
                    isError = false;
                    isSaved = false;
                    if (result != null) {
                        // 更新最新检测结果，刷新界面
                        locationList = result.getLocationList();
                        init();
                    }
                    dismissLoading();
                }

                @Override
                public void onInfo(IdentifyError error) {
                    // Shows the service error code and message when present, then the error result
                    // dialog.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                    }
                    dismissLoading();
                    showCountErrorResult();
                }
            });
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 插入一条点数历史记录
     *
     * @param cb 回调
     */
    private void insertHistoryRecord(ObjectCallback cb) {
        // Writes a record with the current time and type 1 when the time DAO exists; the task
        // returns true even without a DAO, and cb, if given, receives null on both success and
        // failure.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                if (HistoryManager.getInstance().getTimeDao() != null) {
                    IdentifyRecord record = new IdentifyRecord();
                    record.setRecordTime(TimeUtils.getNowMills());
                    record.setType(1);
                    HistoryManager.getInstance().getTimeDao().insert(record);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (cb != null) {
                    cb.onValue(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (cb != null) {
                    cb.onValue(null);
                }
            }
        });
    }

    /**
     * Posts the same finish event as finishAndNotify before finishing.
     */
    private void finishWithCropEvent() {
        EventBus.getDefault().post(new EventKeys("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * 展示点数结果异常弹窗
     */
    private void showCountErrorResult() {
        // Uses the same lazy instance and guard checks as showLoading.
        if (countErrorResultDialog == null) {
            countErrorResultDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!countErrorResultDialog.isAdded()) {
                countErrorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
            }
        }
    }

    /**
     * 展示点数错误原因弹窗
     */
    private void showErrorReasonDialog() {
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!countErrorReasonDialog.isAdded()) {
                countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
            }
        }
    }

    /**
     * 展示重新点数弹窗
     */
    private void showReCountDialog() {
        // The listener is attached only when the dialog is first created; later calls reuse that
        // instance and its listener.
        if (reCountDialog == null) {
            reCountDialog = new RecountDialog();
            reCountDialog.setListener(new RecountDialog.RecountListener() {
                @Override
                public void close() {
                    // Closing the recount dialog shows an ad.
                    showAd("historyCount_interaction");
                }

                @Override
                public void onRecount() {
                    // Recount does nothing without an image path, since the request body needs the
                    // file.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        checkCountQuotaAndRequest();
                    }
                }

                @Override
                public void onTextClick() {
                    showErrorReasonDialog();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!reCountDialog.isAdded()) {
                reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
            }
        }
    }

    /**
     * An empty id returns at once; otherwise an ad is shown only for a logged-in user with an ad
     * service, with the id set as the builder title and the response ignored.
     */
    private void showAd(String id) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn()) {
            if (ServiceManager.getAdService() != null) {
                TitleBarBuilder titleBarBuilder = new TitleBarBuilder(this);
                titleBarBuilder.setTitle(id);
                // 展示互动
                ServiceManager.getAdService().show(titleBarBuilder, new AdCallbacks.AdInteractionCallback() {
                    @Override
                    public void onResponse(boolean hasAd) {

                    }
                });
            }
        }
    }
}
