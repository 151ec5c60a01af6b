/*
 * Lets the user frame part of a photo and then counts objects in that area through a remote
 * detection service, showing the result on a separate screen. The count button drives a chain of
 * callbacks: a sample image is sent as-is after a short delay, while a user image may first pass a
 * VIP check, a prompt dialog or a reward ad, then is cropped, saved as JPEG, compressed,
 * Base64-encoded and posted once an access token is valid. The detected locations are handed to
 * CountResultActivity through ObjectCache, and the screen closes itself when it receives the
 * FINISH_COUNT_CROP_ACTIVITY event.
 */
package com.peltadex.identify.ui.identify.activity.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scan.goldenflamescan.R;
import com.app.cartoon.error.IdentifyError;

import app.pub.identify.widget.ui.crop.CropImageView;
import app.crop.CropView;
import app.belvavik.identify.ui.feature.cartoon.CameraCaptureActivity;
import com.dorvitra.identify.ui.identify.activity.count.CountResultActivity;

import app.model.bean.Location2;

import app.auth.CountObjectResult;

import app.dialog.loading.LoadingDialog;

import app.ui.identifydialog.VipAdTipDialog;

import app.ui.base.BaseActivity2;

import app.events.EventKeys;

import app.ads.core.AdCallbacks;
import app.ads.core.AdDispatcher;
import app.ads.core.VideoAdHandler;

import app.io.AssetFileUtil;
import util.Base64Encoder;
import app.io.ImageCompressor;
import app.io.JsonUtils;
import app.io.ObjectCache;

import app.bean.IdentifyRecord;

import app.ocr.parse.CountParser;

import app.titlebar.TitleBarBuilder;

import app.support3.InfoResultCallback;
import app.support3.ObjectCallback;
import app.support3.SuccessErrorCallback;

import app.sdk3.ServiceManager;

import ai.service.AccessTokenManager;
import ai.service.ImageLoader;
import ai.service.FunctionConfigManager;
import ai.service.HistoryManager;
import ai.service.IdentifyManager;
import ai.service.VipManager;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 数量识别裁剪界面
 */
public class CountCropActivity extends BaseActivity2 {

    /**
     * Path of the uncropped image from the "filePath" extra; a sample is sent to the service from
     * this path without cropping.
     */
    private String filePath;//原图路径
    /**
     * Chooses the detection endpoint in requestCount; stays -1 when the extra is absent, which
     * matches no endpoint.
     */
    private int countTypeId;
    /**
     * When true, the VIP, ad and crop steps are skipped, no history record is saved, and sample
     * state is cleared after the request.
     */
    private boolean isSample;//是否是示例图片

    private CropImageView cropView;
    private CropView overlayView;
    private LinearLayout lastStepLayout;
    private TextView startCountText;

    /**
     * Location of the cropped JPEG, named by the current time in milliseconds, so each count
     * attempt writes a new file.
     */
    private String imagePath;//裁剪后的图片路径

    private LoadingDialog loadingDialog;

    private static final String TAG = CountCropActivity.class.getSimpleName();

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏虚拟按键
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//23版本
            //布局延伸到状态栏下 And 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Extras are read before init(), because init() only loads the image when filePath is
        // non-empty.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }


        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindViews();
        bindClickEvents();

        init();

    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountText = findViewById(R.id.tv_start_count);
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView .setFilePath(filePath);
            // Posted to the view's queue so the matrix is read after the image is laid out;
            // reading it at once could hand the overlay a matrix that does not yet fit the image.
            cropView .post(()-> {
                updateCropMatrix();
            });
        }
    }


    /**
     * Created lazily and reused, so the isAdded check in showPromptDialog can stop a second copy
     * from being shown.
     */
    private VipAdTipDialog promptDialog;

    private void showPromptDialog() {
        if (promptDialog == null) {
            promptDialog = new VipAdTipDialog();
        }

        // The callback is set again on every show. A VIP result starts the count, the trial option
        // runs a reward ad, and closing shows an interstitial ad instead of counting.
        promptDialog.setCallback(new VipAdTipDialog.TipCallback() {
            @Override
            public void onVipResult(boolean isVip) {
                if(isVip){
                    startCount();
                }
            }

            @Override
            public void onExperience() {
                loadRewardAd();
            }

            @Override
            public void close() {
                showInteractionAd();
            }
        });

        // Showing a dialog after the fragment manager is destroyed would throw, and adding one
        // that is already added would fail.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!promptDialog.isAdded()) {
                promptDialog.showWithType(getSupportFragmentManager(), 12);
            }
        }
    }

    /**
     * 展示插屏广告
     */
    private void showInteractionAd(){

        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(CountCropActivity.this, "countcance_interaction");

        ServiceManager.getAdService().showAd(titleBarBuilder, new AdCallbacks.AdInteractionCallback() {
            @Override
            public void onAdClicked() {
                AdDispatcher.handleClick(this);
            }

            @Override
            public void onError(int code, String message) {
                AdDispatcher.handleError(this, code, message);
            }

            @Override
            public void onAdShow() {
                AdDispatcher.handleShow(this);
            }

            @Override
            public void onResponse(boolean success) {
            }
        });
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {

        QfqFunctionUtil.setClickEvent(startCountText, () -> {

            //统计接口
            QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "countBtn").send();

            // A sample shows the loading dialog and starts the request two seconds later from the
            // original file, with no crop or upload encoding.
            if (isSample) {//示例图片点数量
                showLoading();

                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> retryCount(), 2000);
            } else {
                // Only a logged-in user goes through the VIP check; otherwise the count starts
                // directly.
                if(ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLogin()){
                    VipManager.getInstance().checkVipStatus((isVip)->{
                        onSampleCheck(isVip);
                    });
                }else{
                    startCount();
                }
            }
        });

        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> {
            closeActivity();
        });
    }

    /**
     * 示例图片直接发起数量识别
     */
    private void retryCount() {
        // The loading dialog is closed before the request starts and is not shown again while it
        // runs.
        dismissLoadingDialog();

        if (!StringUtils.isEmpty(filePath)) {
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    private void openPickImage() {
        Intent intent = new Intent(this, CameraCaptureActivity.class);
        startActivityForResult(intent, 700);
    }

    /**
     * 开始数量
     */
    private void startCount() {

        // When hasEnoughSince(1, getCountFree()) is false, the framed area is cropped and
        // processed; otherwise the user is sent to IdentifyListActivity and this screen finishes.
        if (!HistoryManager.getInstance().hasEnoughSince(1, FunctionConfigManager.getInstance().getCountFree())) {
            showLoading();

            //获取调整好的框
            Rect cropRect = overlayView.getFrameRect();
            Bitmap bitmap = cropView.cropBitmap(cropRect);
            // For example, a crop taken at 1700000000000 ms is written to
            // <filesDir>/countTmpImg/1700000000000.jpg.
            imagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/"+ System.currentTimeMillis() + ".jpg";

            ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG);

            File compressFile = new File(imagePath);

            // The rest of the chain is asynchronous: compressImage calls uploadImage on success,
            // which leads to requestCount.
            compressImage(compressFile);
        } else {
            Intent intent = new Intent(CountCropActivity.this, IdentifyListActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 上传图片进行识别
     * @param compressPath
     */
    private void uploadImage(String compressPath) {
        // The compressed file is read and Base64-encoded under the "image" key, then serialized to
        // JSON before the token check, so both branches send the same body.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("image", Base64Encoder.encode(AssetFileUtil.readFileBytes(compressPath)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = JsonUtils.toJson(params);

        // 判断是否过期
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, new SuccessErrorCallback() {
                @Override
                public void success() {
                    requestCount(json, compressPath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            requestCount(json, compressPath, countTypeId, isSample);
        }
    }

    /**
     * 请求数量接口
     * @param json 请求json数据
     * @param originalPath 原图路径
     * @param isSample 是否示例图片
     */
    private void requestCount(String json, String originalPath, int countId, boolean isSample) {

        // Ids 1201 and 1202 share one detection endpoint, and 1203 and 1204 share another. Any
        // other id leaves url null, so no request is made.
        String url = null;
        //识别数量，按类型选择识别接口
        switch (countId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }

        if (!StringUtils.isEmpty(url)) {
            // For a non-sample image, a history record is written before the result screen opens.
            // An error opens the result screen with no locations, and isError is true only for
            // non-sample images.
            ImageLoader.getInstance().countItems(url, json, new CountParser(), countId, isSample, new InfoResultCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    if (!isSample) {
                        saveCountRecord(new ObjectCallback() {
                            @Override
                            public void onValue(Object value) {
                                dismissLoadingDialog();
                                if (result != null) {
                                    finishCount(originalPath, result.getLocationList(), false);
                                }
                            }
                        });
                    } else {
                        dismissLoadingDialog();
                        if (result != null) {
                            finishCount(originalPath, result.getLocationList(), false);
                        }
                    }
                }

                @Override
                public void onInfo(IdentifyError identifyError) {
                    dismissLoadingDialog();

                    finishCount(originalPath, null, !isSample);
                }
            });
        }
    }

    /**
     * For a sample, the MMKV flag under the key from getSampleAction(countTypeId) is set to false
     * and CLOSE_COUNT_SAMPLE_VIEW is posted before the result screen opens. This screen stays open
     * until a finish event arrives.
     */
    private void finishCount(String originalPath, List<Location2> locationList, boolean isError) {
        //完成示例图片操作，给外层用
        if (isSample) {
            String sampleActionKey = ImageLoader.getInstance().getSampleAction(countTypeId);
            if (!StringUtils.isEmpty(sampleActionKey)) {
                MMKV.defaultMMKV().encode(sampleActionKey, false);
            }
            EventBus.getDefault().post(new EventKeys("CLOSE_COUNT_SAMPLE_VIEW", null));
        }

        openCountResult(originalPath, locationList, isError);
    }

    /**
     * 保存识别历史记录
     */
    private void saveCountRecord(ObjectCallback callback) {
        // The insert runs on an IO thread. The callback fires after both success and failure, so a
        // database error still lets the result screen open. When getTimeDao() returns null, no
        // record is written, but the task still reports success.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {

                if (HistoryManager.getInstance().getTimeDao() != null) {
                    IdentifyRecord identifyRecord = new IdentifyRecord();
                    identifyRecord.setRecordTime(TimeUtils.getNowMills());
                    identifyRecord.setType(1);
                    HistoryManager.getInstance().getTimeDao().insert(identifyRecord);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onValue(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onValue(null);
                }
            }
        });

    }

    /**
     * 识别结果界面
     *
     * @param originalPath
     * @param locationList
     * @param isError
     */
    private void openCountResult(String originalPath, List<Location2> locationList, boolean isError) {
        // The location list goes through ObjectCache under a fixed key rather than as an Intent
        // extra, so CountResultActivity must read that same key. The list is null after an error.
        ObjectCache.getInstance().putValue("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", originalPath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Creates the countTmpImg directory if it is missing and writes the compressed output there,
     * next to the uncompressed crop.
     */
    private void compressImage(File file) {
        //图片压缩
        String outputDir = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(outputDir)) {
            FileUtils.createOrExistsDir(outputDir);
        }

        ImageCompressor.compressAndSave(this, file, outputDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {

                // A null file on success ends the chain without closing the loading dialog or
                // showing a message.
                if (file != null) {
                    uploadImage(file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                // A failed compression shows a toast and closes the loading dialog, so the user
                // can tap the button again.
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoadingDialog();
            }
        }, null);
    }

    /**
     * The dialog is created once and reused. Showing it is skipped when the fragment manager is
     * destroyed or the dialog is already added, and any exception from show is caught and printed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_calculating));
        }

        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                try {
                    loadingDialog.show(getSupportFragmentManager(), "loading");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Safe to call more than once and before the dialog exists, because it only dismisses a dialog
     * that is currently added.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Receives the VIP status from checkVipStatus: a VIP user counts at once, anyone else gets the
     * prompt dialog.
     */
    private void onSampleCheck(boolean result) {
        if (result) {
            startCount();
        } else {
            showPromptDialog();
        }
    }

    /**
     * 请求激励广告
     */
    private void loadRewardAd() {
        // Without an ad service nothing happens, and the count is not started.
        if (ServiceManager.getAdService() == null){
            return ;
        }

        // Ad type 12 matches the type the prompt dialog was shown with.
        IdentifyManager.getInstance().showRewardAd(12, CountCropActivity.this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onRewardVerify() {
                VideoAdHandler.handleVerify(this);
            }

            @Override
            public void onVideoShow(String errorInfo) {
                VideoAdHandler.handleShow(this, errorInfo);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHandler.handleSkip(this);
            }

            @Override
            public void onResponse(boolean success, String errorInfo) {
                // Starts the count whenever the ad reports a response, whatever the success flag
                // is.
                startCount();
            }

            @Override
            public void onAdVideoBarClick() {
                VideoAdHandler.handleClick(this);
            }
        });
    }

    /**
     * Unregistering here pairs with the registration in initPage, so the bus holds no reference to
     * a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 更新裁剪区域
     */
    private void updateCropMatrix() {
        //设置crop_view的图片基本信息
        Matrix matrix = cropView.getMatrix();
        // Gives the overlay the image view's matrix, so the frame it draws lines up with the
        // displayed image. getFrameRect() later supplies the rectangle that cropBitmap cuts out.
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * Runs on the main thread. Only an event named FINISH_COUNT_CROP_ACTIVITY closes the screen,
     * and other event names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventKeys event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.name) && event.name.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }
}
