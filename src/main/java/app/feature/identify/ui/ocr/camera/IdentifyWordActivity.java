/*
 * Shows a pager of the images from ItemStore with a tool bar to replace, crop, export, rotate or
 * delete them, and sends the current image to a text-recognition service. The launch intent picks
 * one of two modes: crop mode cuts each bitmap to its frame rectangle on an IO thread and returns
 * the page position with result 9021, while normal mode runs recognition. Recognition goes from
 * onOperationClick through an optional VIP check, dialog or rewarded video, then
 * compressCurrentImage, checkAndRecognize for the token, and recognizeText, which caches the
 * result and opens OcrResultActivity. currentPosition is set by the pager callback and read by the
 * tools and both flows, so each acts on the page last selected.
 */
package app.feature.identify.ui.ocr.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ads.core.AdCallbacks;
import app.ads.core.AdDispatcher;
import app.ads.core.VideoAdHandler;
import app.support3.InfoResultCallback;
import app.support3.SuccessErrorCallback;
import com.scan.goldenflamescan.R;
import app.convert.PicBean;
import app.auth.GeneralResult;
import com.app.cartoon.error.IdentifyError;
import app.ui.identifydialog.VipAdTipDialog;
import app.dialog.loading.LoadingDialog;
import app.identify.adapter.OcrPicAdapter;
import app.identify.adapter.OcrToolAdapter;
import app.identify.core.ui.ocr.dialog.ExportDialog;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.base.BaseActivity2;
import app.titlebar.TitleBarBuilder;
import app.state.StateHolder;
import app.events.EventKeys;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ocr.parse.RequestParams;
import app.sdk3.ServiceManager;
import ai.service.AccessTokenManager;
import ai.service.IdentifyManager;
import ai.service.VipManager;
import app.model2.ItemStore;
import util.Base64Encoder;
import app.io.AssetFileUtil;
import app.io.ImageCompressor;
import app.io.ObjectCache;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别文字
 */
public class IdentifyWordActivity extends BaseActivity2 {
    private static final String TAG = IdentifyWordActivity.class.getSimpleName();
    //是否是裁剪模式的标志，若为true返回剪切好的数据，否展示默认标题展示的数据
    private boolean isCrop = false;
    //是否由日常工具进入
    private boolean isFromDailyTool = false;
    //标题
    private TextView titleText;
    //返回按钮
    private ImageView backButton;
    //第几页/一共页数
    private TextView countText;
    //操作：确定/识别文字
    private TextView operationText;
    //图片列表
    private List<PicBean> images;
    //当前页
    private int currentPosition;
    //替换/裁剪/导出/旋转/删除列表
    private RecyclerView toolList;
    //图片预览列表
    private ViewPager2 viewPager;
    //图片预览adapter
    private OcrPicAdapter pageAdapter;
    //预览列表：上一页
    private ImageView lastButton;
    //预览列表：下一页
    private ImageView nextButton;
    //替换/裁剪/导出/旋转/删除 文字
    private int[] toolNames;
    //替换/裁剪/导出/旋转/删除 图标
    private int[] toolIcons;
    //替换/裁剪/导出/旋转/删除 类型
    private int[] toolTypes;
    //工具列表adapter
    private OcrToolAdapter toolAdapter;
    //工具列表数据
    private List<StateHolder> toolItems;
    //导出Dialog
    private ExportDialog exportDialog;
    /**
     * Created lazily by showLoading and reused; dismissLoading does nothing while it is still
     * null.
     */
    private LoadingDialog loadingDialog;
    /**
     * 取消弹窗
     */
    private VipAdTipDialog cancelDialog;

    /**
     * 获取ContentView
     *
     * @return 返回布局文件Id
     */
    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * activity初始化操作
     *
     * @param savedInstanceState
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // On API 23 and above this asks for dark status bar icons and lets the layout draw behind
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Registered here and removed in onDestroy; the isRegistered check stops a repeat initPage
        // from registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Missing extras fall back to normal recognition mode, page 0, not opened from the daily
        // tool.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }

        // Views must be found before listeners are bound to them and before init fills them with
        // data.
        initViews();
        bindListeners();
        init();

    }

    /**
     * Type values match the toolTypes arrays built in initToolList; crop mode offers only 1, 3 and
     * 4, so crop and export never fire there.
     */
    private OcrToolAdapter.OnToolClickListener toolClickListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolClick(int type) {
            switch (type) {
                case 1://替换
                    // Opens the camera to replace the image at the page now shown.
                    OcrCameraActivity.startForReplace(IdentifyWordActivity.this, currentPosition);
                    break;
                case 2://截取
                    // Reopens this activity in crop mode on the same page; launch starts it for a
                    // result with request code 9020, handled in onActivityResult.
                    launch(IdentifyWordActivity.this, true, currentPosition, false);
                    break;
                case 5://导出
                    showExportDialog();
                    break;
                case 3://旋转
                    if (hasCurrentImage()) {
                        final PicBean picItem = images.get(currentPosition);
                        Bitmap bitmap = picItem.getBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        // Rotates 90 degrees about the bitmap centre, then resets the picture's
                        // rectangles so the old ones are not used on the rotated image, and
                        // notifies only this page with a payload.
                        Bitmap rotatedBitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                        picItem.setBitmap(rotatedBitmap);
                        picItem.resetRectF();
                        viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    }
                    break;
                case 4://删除
                    if (hasCurrentImage()) {
                        // 本地数据处理
                        images.remove(currentPosition);
                        // 刷新删除点位置与之后所有条目
                        viewPager.getAdapter().notifyItemRemoved(currentPosition);

                        // After notifyItemRemoved the pager's current item is read back to refresh
                        // the counter. When the only image is deleted, rawPosition 0 equals the
                        // new size 0, so the counter is skipped instead of showing 1/0.
                        int rawPosition = viewPager.getCurrentItem();
                        viewPager.setCurrentItem(rawPosition, true);
                        if (rawPosition != images.size()) {
                            countText.setText((rawPosition + 1) + "/" + images.size());
                        }
                        // With no images left, crop mode still sets result 9021 before finishing,
                        // so the caller's onActivityResult reaches its empty-list branch and
                        // closes as well.
                        if (images.size() == 0) {
                            if (isCrop) {
                                returnResult();
                            }
                            finish();
                            return;
                        }
                    }
                    break;
            }
        }
    };

    private void init() {
        // images must be non-null from here on: the counter line below reads its size without a
        // check.
        images = ItemStore.getInstance().getItems();

        // Crop mode resets every picture's rectangles before the pager shows them.
        if (isCrop) {
            if (images != null) {
                for (PicBean picItem : images) {
                    picItem.resetRectF();
                }
            }
        }

        titleText.setText(getResources().getString(R.string.pub_identify_word_identify));
        //工具列表
        toolList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // The adapter is created before initToolList so that method can hand it the tool items.
        toolAdapter = new OcrToolAdapter(toolClickListener);
        toolList.setAdapter(toolAdapter);
        initToolList();

        // The pager adapter receives isCrop so it can show the pages in crop form.
        pageAdapter = new OcrPicAdapter(isCrop);
        viewPager.setAdapter(pageAdapter);
        pageAdapter.setPicItems(images);

        // The counter starts at 1; onPageSelected rewrites it whenever the pager moves, including
        // the jump below.
        countText.setText("1/" + images.size());

        operationText.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));

        // Only crop mode opens at the launch position; normal mode shows the first page.
        if (isCrop) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    private void initToolList() {
        if (isCrop) {//截取页面工具栏
            // The three arrays are parallel: index i of types, names and icons describes one tool,
            // so they must keep the same length and order.
            toolTypes = new int[]{1, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {
            toolTypes = new int[]{1, 2, 5, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_export, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_export_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};

        }
        // The list is reused and cleared so a second call replaces the tools instead of appending
        // to them.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < toolTypes.length; i++) {
            StateHolder item = new StateHolder();
            // setCount carries the tool type passed back to onToolClick, setLabel the text and
            // setLevel the icon resource.
            item.setCount(toolTypes[i]);
            item.setLabel(getString(toolNames[i]));
            item.setLevel(toolIcons[i]);
            toolItems.add(item);
        }
        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(lastButton, this::goPrevious);
        QfqFunctionUtil.setClickEvent(nextButton, this::goNext);
        QfqFunctionUtil.setClickEvent(operationText, this::onOperationClick);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every page change, whether from a swipe or from setCurrentItem, updates
                // currentPosition, which the tools, export and recognition all read.
                currentPosition = position;
                if (images != null) {
                    countText.setText((position + 1) + "/" + images.size());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_content);
        lastButton = findViewById(R.id.iv_last);
        countText = findViewById(R.id.tv_count_number);
        nextButton = findViewById(R.id.iv_next);
        toolList = findViewById(R.id.rv_tool);
        operationText = findViewById(R.id.tv_operation);
    }

    private void onBackClick() {
        // Crop mode reports result 9021 with the position even on back, so the caller refreshes
        // its pager after edits such as delete or rotate that need no crop.
        if (isCrop) {
            returnResult();
        }
        finish();
    }

    private void goPrevious() {
        // The bounds check keeps the target page inside 0 to size minus 1; the counter then
        // updates through onPageSelected.
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    private void goNext() {
        if (images != null && currentPosition < images.size() - 1) {
            viewPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    private void onOperationClick() {
        // Crop mode applies the frames; otherwise logged-in users go through the VIP check and
        // guests start compression and recognition at once.
        if (isCrop) {
            cropBitmaps();
        } else {
            // 已登录则先校验VIP状态，否则直接压缩并识别
            if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn()) {
                // The VIP answer comes back in a callback, so the loading dialog is shown only
                // inside onUnlockResult.
                VipManager.getInstance().checkVipStatus(isVip -> onUnlockResult(isVip));
            } else {
                showLoading();
                compressCurrentImage();
            }
        }
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        // 9021 is the result code onActivityResult checks together with request code 9020 from
        // launch.
        setResult(9021, intent);
    }

    private void cropBitmaps() {
        // Cropping runs on an IO thread; ThreadUtils delivers onSuccess on the main thread, where
        // the result is set and the screen closed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (images != null && images.size() > 0) {
                    for (PicBean item : images) {
                        // Images missing a bitmap or either rectangle keep their bitmap unchanged.
                        if (item.getOriginalRectF() != null && item.getFrameRectF() != null && item.getBitmap() != null) {
                            // 按取景框在原图显示区域中的位置换算为位图像素坐标
                            float actualLeftPx = item.getBitmap().getWidth() * (item.getFrameRectF().left - item.getOriginalRectF().left) / item.getOriginalRectF().width();
                            float actualTopPx = item.getBitmap().getHeight() * (item.getFrameRectF().top - item.getOriginalRectF().top) / item.getOriginalRectF().height();

                            float actualRightPx = item.getBitmap().getWidth() * (item.getFrameRectF().right - item.getOriginalRectF().left) / item.getOriginalRectF().width();
                            float actualBottomPx = item.getBitmap().getHeight() * (item.getFrameRectF().bottom - item.getOriginalRectF().top) / item.getOriginalRectF().height();

                            // Frame edges are mapped from the displayed area to bitmap pixels.
                            // Example: bitmap 1000 px wide, original rect left 100 and width 500,
                            // frame left 200 and right 450 gives left 1000*100/500 = 200 and right
                            // 1000*350/500 = 700, a 500 px wide crop; top and bottom use the
                            // height the same way.
                            RectF intersectRect = new RectF(actualLeftPx, actualTopPx, actualRightPx, actualBottomPx);

                            // Coordinates are truncated to int. Bitmap.createBitmap throws
                            // IllegalArgumentException when the area falls outside the bitmap; the
                            // task then ends in onFail, the screen stays open, and images cropped
                            // before that one keep their new bitmaps.
                            Bitmap drawBitmap = Bitmap.createBitmap(item.getBitmap(), (int) actualLeftPx, (int) actualTopPx, (int) intersectRect.width(), (int) intersectRect.height());
                            if (drawBitmap != null) {
                                item.setBitmap(drawBitmap);
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                // The result carries only the position; the cropped bitmaps stay in the PicBean
                // objects of images.
                returnResult();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                String message = "ThrowMessage--->" + t.getMessage();
            }
        });
    }

    private void compressCurrentImage() {
        // Early exits dismiss the loading dialog that callers show before calling this method.
        if (hasCurrentImage()) {
            PicBean picItem = images.get(currentPosition);
            if (picItem == null || picItem.getBitmap() == null) {
                dismissLoading();
                return;
            }
            // 获取图片数据
            Bitmap bmp = picItem.getBitmap();

            // The bitmap is written as JPEG to a fixed cache file, so each run overwrites the
            // previous one before it is compressed into luban_cache.
            File dstFile = new File(getCacheDir(), "pic.jpg");
            ImageUtils.save(bmp, dstFile, Bitmap.CompressFormat.JPEG);

            String cachePath = getCacheDir().getAbsolutePath() + "/luban_cache";
            FileUtils.createOrExistsDir(cachePath);
            ImageCompressor.compressAndSave(this, dstFile,
                    cachePath,
                    new ImageCompressor.CompressListener() {
                        @Override
                        public void onSuccess(File file) {
                            // On success checkAndRecognize continues the chain; the loading dialog
                            // stays up until the request answers.
                            if (file != null) {
                                checkAndRecognize(file);
                            }
                        }

                        @Override
                        public void error(Throwable e) {
                            dismissLoading();
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        }
                    }, null);
        } else {
            dismissLoading();
        }
    }

    /**
     * 检查并获取百度AIP的token
     *
     * @param file
     */
    private void checkAndRecognize(final File file) {
        //是否过期的校验
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            // An expired token is fetched first and recognition resumes in success; a failed fetch
            // only closes the loading dialog, with no message.
            AccessTokenManager.getInstance().fetchToken(1, new SuccessErrorCallback() {
                @Override
                public void success() {
                    recognizeText(file);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeText(file);
        }
    }

    /**
     * 调用识别接口
     */
    private void recognizeText(final File file) {
        RequestParams requestParams = new RequestParams();
        IdentifyManager.getInstance().resetGuideFlag(2);
        try {
            // The compressed file is read, Base64-encoded and then URL-encoded into a form body of
            // the form image=...&detect_direction=true; an exception in these steps is only
            // printed.
            byte[] imgData = AssetFileUtil.readFileBytes(file.getAbsolutePath());
            String imgStr = Base64Encoder.encode(imgData);
            String params = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            params += "&detect_direction=true";
            final String identifyUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
            IdentifyManager.getInstance().requestOcr(identifyUrl, params, requestParams, new InfoResultCallback<GeneralResult>() {
                @Override
                public void onResult(GeneralResult result) {
                    dismissLoading();
                    if (result != null) {
                        // Only a result with at least one recognised word is cached under
                        // IDENTIFY_WORD_DATA and opens OcrResultActivity; zero words shows a
                        // toast, and a null result does nothing beyond closing the loading dialog.
                        if (result.getWords_result_num() > 0) {
                            reportScanUsage();

                            ObjectCache.getInstance().putValue("IDENTIFY_WORD_DATA", result);
                            Intent intent = new Intent(IdentifyWordActivity.this,
                                    OcrResultActivity.class);
                            // The result page offers saving only when this screen was not opened
                            // from the daily tool.
                            intent.putExtra("showSaveFunction", !isFromDailyTool);
                            intent.putExtra("picFilePath", file.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                        }
                    }
                }

                @Override
                public void onInfo(IdentifyError error) {
                    // Request failures close the loading dialog and show the service's error code
                    // and message, or a generic message when no error object came back.
                    dismissLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private boolean hasCurrentImage() {
        // Guards every images.get(currentPosition) and the delete in this class against a null or
        // empty list and a page index out of range.
        return images != null && images.size() > 0 && currentPosition >= 0 && currentPosition < images.size();
    }


    private void showLoading() {
        // The dialog is built once and shown only while the fragment manager is alive and the
        // dialog is not already added, so repeated taps do not stack it; a failure while showing
        // is caught and printed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_processing));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void reportScanUsage() {
        // Usage is reported only when the function name returned for type 2 is non-empty.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 2);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 弹出导出dialog
     */
    private void showExportDialog() {
        if (exportDialog == null) {
            exportDialog = new ExportDialog();
        }
        // Exports the bitmap of the page now shown; with no images nothing opens.
        if (!getSupportFragmentManager().isDestroyed() && !exportDialog.isAdded()) {
            if (hasCurrentImage()){
                Bitmap drawableId = images.get(currentPosition).getBitmap();
                exportDialog.showExport(getSupportFragmentManager(), "ocrExport", drawableId, false, null);

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventKeys msg) {
        if (msg != null && !StringUtils.isEmpty(msg.name)) {
            // Closes this screen when an OCR_RESULT_PAGE_EXIT event arrives on the main thread.
            if (msg.name.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initPage so the bus drops its reference to this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9010 with result 9011 redraws only the current page.
        if (requestCode == 9010 && resultCode == 9011) {
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021) {//裁剪数据回调
            if (images != null) {
                if (images.size() == 0) {//图片已全部删除
                    finish();
                    return;
                }
                // The crop screen's changes to images are picked up by refreshing every page; the
                // pager then jumps to the returned position, or keeps currentPosition when no data
                // came back.
                if (viewPager != null && viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();
                    if (data != null) {//裁剪页面返回的当前位置
                        currentPosition = data.getIntExtra("currentPosition", 0);
                    }
                    viewPager.setCurrentItem(currentPosition, false);
                    countText.setText((currentPosition + 1) + "/" + images.size());
                }
            }

        }
    }

    /**
     * A null activity is ignored. Crop mode starts for a result with request code 9020 so
     * onActivityResult can refresh afterwards; normal mode starts without a result.
     */
    public static void launch(Activity context, boolean isCrop, int currentPosition, boolean isFromDailyTool) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IdentifyWordActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", currentPosition);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        if (isCrop) {
            context.startActivityForResult(intent, 9020);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Starts recognition mode at the first page.
     */
    public static void launchFrom(Activity context, boolean isFromDailyTool) {
        launch(context, false, 0, isFromDailyTool);
    }

    /**
     * VIP users go straight to compression and recognition; others get the choice dialog.
     */
    private void onUnlockResult(boolean isVip) {
        if (isVip) {
            showLoading();
            compressCurrentImage();
        } else {
            showCancelDialog();
        }
    }

    /**
     * 非VIP弹出提示弹窗
     */
    private void showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = new VipAdTipDialog();
        }
        // The callback is set again on each show: a VIP answer of true reruns recognition, the
        // experience option plays a rewarded video, and closing shows an interaction ad.
        cancelDialog.setCallback(new VipAdTipDialog.TipCallback() {
            @Override
            public void onVipResult(boolean isVip) {
                if (isVip) {
                    showLoading();
                    compressCurrentImage();
                }
            }

            @Override
            public void onExperience() {
                loadRewardVideo();
            }

            @Override
            public void close() {
                showCancelAd();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !cancelDialog.isAdded()) {
            cancelDialog.showWithType(getSupportFragmentManager(), 2);
        }
    }

    /**
     * 播放激励视频，回调后执行识别
     */
    private void loadRewardVideo() {
        // onResponse starts loading and recognition without checking its success flag, so
        // recognition follows any response from the video.
        IdentifyManager.getInstance().showRewardAd(2, this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onVideoShow(String placement) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onResponse(boolean success, String placement) {
                showLoading();
                compressCurrentImage();
            }

            @Override
            public void onAdVideoBarClick() {
                // Click, skip and reward-verify events are passed unchanged to VideoAdHandler.
                VideoAdHandler.handleClick(this);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHandler.handleSkip(this);
            }

            @Override
            public void onRewardVerify() {
                VideoAdHandler.handleVerify(this);
            }
        });
    }

    private void showCancelAd() {
        // Nothing is shown when no ad service is available, and the response callback ignores the
        // outcome.
        if (ServiceManager.getAdService() != null) {
            TitleBarBuilder builder = new TitleBarBuilder(this, "wordcancel_interaction");
            ServiceManager.getAdService().showAd(builder, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onResponse(boolean success) {

                }

                @Override
                public void onAdShow() {
                    // Show, click and error events are passed unchanged to AdDispatcher.
                    AdDispatcher.handleShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdDispatcher.handleClick(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdDispatcher.handleError(this, code, message);
                }
            });
        }
    }
}
