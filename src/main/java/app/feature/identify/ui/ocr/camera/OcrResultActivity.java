/*
 * Shows the text recognised from a photo next to the photo, and lets the user copy, proofread,
 * export, retake or save it. initPage reads the image path and the save-button flag from the
 * launching Intent, then binds the views and fills the page. The text comes from a GeneralResult
 * held in ObjectCache under "IDENTIFY_WORD_DATA", and its joined lines are kept in resultText,
 * which both copy and save read. Saving copies the image into the app's private OCR folder, then
 * writes a TemplateRecord on an IO thread, with the saved and saving flags guarding against
 * repeats. A second path loads an ad, refreshes an access token if needed and posts the image to a
 * remote OCR endpoint, filling the same text on success.
 */
package app.feature.identify.ui.ocr.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import com.app.cartoon.error.IdentifyError;
import app.auth.GeneralResult;
import app.dialog.loading.LoadingDialog;
import app.identify.core.ui.ocr.dialog.ExportDialog;
import app.identify.adapter.OcrToolAdapter;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.base.BaseActivity2;

import app.ads.core.AdCallbacks;

import util.Base64Encoder;
import app.io.ObjectCache;
import app.io.AssetFileUtil;

import org.greenrobot.eventbus.EventBus;

import ai.service.AccessTokenManager;
import ai.service.IdentifyManager;
import ai.service.HistoryManager;

import app.titlebar.TitleBarBuilder;

import app.state.StateHolder;

import app.support3.SuccessErrorCallback;
import app.support3.InfoResultCallback;

import app.sdk3.ServiceManager;

import app.bean.TemplateRecord;

import app.ocr.parse.RequestParams;

import app.events.EventKeys;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文字识别结果页面
 */
public class OcrResultActivity extends BaseActivity2 {
    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView backView;//返回按钮
    private TextView titleView;//标题
    private ImageView originalImage;//原图
    private LinearLayout contentLayout;//文字校对布局容器
    private TextView proofreadTitle;//文字校对标题
    private View divider;//分割线
    private TextView contentView;//文字内容
    private RecyclerView recyclerView;//功能列表
    private TextView saveView;//保存按钮
    private TextView exitView;//退出按钮

    private OcrToolAdapter wordsAdapter;

    /**
     * actionIds, titleIds and iconIds are parallel arrays: index i of each describes the same
     * toolbar button, so they must keep equal length and the same order.
     */
    private int[] actionIds;
    private int[] titleIds;
    private int[] iconIds;

    /**
     * Each StateHolder carries the action id in setCount, the title in setLabel and the icon
     * resource in setLevel.
     */
    private List<StateHolder> wordItems;

    /**
     * Read before it is flipped: when false, a click shows the original image, proofread title and
     * divider on a white background and then sets it true; when true, the next click hides them
     * and restores the other background.
     */
    private boolean proofreading;//是否处于文字校对状态
    /**
     * Set true only after a successful database insert and cleared by fillResultText, so the same
     * text cannot be saved twice but new text can.
     */
    private boolean saved;//是否已保存
    /**
     * True from onSaveClick until the copy fails or the IO task reports back, so repeated taps
     * during a save are ignored.
     */
    private boolean saving;//保存是否在进行中
    private String picFilePath;//图片地址
    /**
     * Defaults to true when the Intent has no "showSaveFunction" extra; when false the save button
     * is GONE.
     */
    private boolean showSaveButton;

    private LoadingDialog loadingDialog;

    /**
     * Null until fillResultText gets at least one word item; while null, copy does nothing and a
     * saved record gets an empty label.
     */
    private String resultText;

    private ExportDialog exportDialog;
    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The light status bar flag needs API level 23, so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // 状态栏白色底，黑色文字
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveButton = getIntent().getBooleanExtra("showSaveFunction",true);
        }

        // Order matters: bindViews reads showSaveButton, which is set from the Intent just above,
        // and init writes to views that bindViews must have found first.
        bindViews();
        bindClickListeners();
        init();
    }

    private void bindViews(){
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        originalImage = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        contentView = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.rv_content);
        saveView = findViewById(R.id.tv_save);
        exitView = findViewById(R.id.tv_exit);

        saveView.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
    }

    private void bindClickListeners(){
        QfqFunctionUtil.setClickEvent(backView,()->closePage());
        QfqFunctionUtil.setClickEvent(saveView,()->onSaveClick());
        QfqFunctionUtil.setClickEvent(exitView, ()->goHome());
    }

    private void init(){
        // 设置数据
        titleView.setText(getString(R.string.pub_identify_word_identify));

        // 设置列表相关
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10),0,false));

        // actionListener is a field initializer, so it already exists when the adapter is built
        // here.
        wordsAdapter = new OcrToolAdapter(actionListener);
        recyclerView.setAdapter(wordsAdapter);

        // 加载图片
        if(!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)){
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if(bitmap != null){
                originalImage.setImageBitmap(bitmap);
            }
        }

        // Runs after the adapter is created, so setTools inside initWordItems actually delivers
        // the list.
        initWordItems();

        // Any cached value that is not a GeneralResult, including null, leaves the text view
        // empty.
        Object o = ObjectCache.getInstance().getValue("IDENTIFY_WORD_DATA");
        if(o instanceof GeneralResult){
            fillResultText((GeneralResult) o);
        }
    }

    private OcrToolAdapter.OnToolClickListener actionListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolClick(int actionId) {
            // Ids match actionIds from initWordItems; any other id falls to default and does
            // nothing.
            switch (actionId){
                case 8:
                    //文字校对
                    originalImage.setVisibility(proofreading ? View.GONE : View.VISIBLE);
                    proofreadTitle.setVisibility(proofreading ? View.GONE : View.VISIBLE);
                    divider.setVisibility(proofreading ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(proofreading ?
                            getColor(R.color.pub_identify_fff6f7fb) : getColor(R.color.pub_identify_ffffffff));
                    proofreading = !proofreading;
                    break;
                case 7:
                    //复制
                    if(!StringUtils.isEmpty(resultText)){
                        ClipboardUtils.copyText(resultText);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                case 6:
                    //重新识别
                    finish();
                    break;
                case 5:
                    //分享导出
                    showExportDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private void initWordItems() {
        // 功能编号：6 重新识别，7 复制，8 文字校对，5 分享导出
        actionIds = new int[]{6, 7, 8, 5};
        titleIds = new int[]{R.string.pub_identify_re_identify,R.string.pub_identify_copy,
                R.string.pub_identify_proofread,R.string.pub_identify_export};
        iconIds = new int[]{R.drawable.pub_identify_4_re_identify_icon,R.drawable.pub_identify_4_copy_icon,
                R.drawable.pub_identify_4_proofread_icon, R.drawable.pub_identify_4_export_icon};

        // The list is reused across calls and cleared first, so calling this again does not
        // duplicate buttons.
        if (wordItems == null){
            wordItems = new ArrayList<>();
        }

        wordItems.clear();

        // For example, i = 0 gives a holder with id 6, the re-identify title and the re-identify
        // icon.
        for (int i = 0, length = actionIds.length; i < length; i++) {
            StateHolder holder = new StateHolder();
            holder.setCount(actionIds[i]);
            holder.setLabel(getResources().getString(titleIds[i]));
            holder.setLevel(iconIds[i]);

            wordItems.add(holder);
        }

        if (wordsAdapter != null){
            wordsAdapter.setTools(wordItems);
        }
    }

    private void showExportDialog(){
        if (exportDialog == null) {
            exportDialog = new ExportDialog();
        }
        // Showing a DialogFragment that is already added throws, so a second tap while the dialog
        // is open, or a tap after the fragment manager is destroyed, is ignored.
        if (getSupportFragmentManager().isDestroyed() || exportDialog.isAdded()) {
            return;
        }

        exportDialog.showExport(getSupportFragmentManager(),"ocrExport",null,true,picFilePath);
    }

    /**
     * 关闭页面
     */
    private void closePage(){
        finish();
    }

    /**
     * 点击保存：保存文字识别结果和原图信息
     */
    private void onSaveClick(){
        // Checked before saving, so a finished save gives a toast while a running save is silently
        // ignored.
        if(saved){
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        if(saving){
            return;
        }

        // Set before the copy starts so any tap arriving before the IO task returns is dropped.
        saving = true;
        copyImageToOcrDir();
    }

    /**
     * 拷贝图片到ocr目录
     */
    private void copyImageToOcrDir(){
        // The copy lands in the app's internal files directory under OCR, named "ocr_" plus the
        // current epoch milliseconds, and runs on the calling thread.
        String path = getFilesDir().getAbsolutePath() + File.separator + "OCR";
        FileUtils.createOrExistsDir(path);
        File file = new File(path, "ocr_" + System.currentTimeMillis() + ".jpg");
        boolean success = FileUtils.copy(picFilePath,file.getAbsolutePath());
        if(success){
            createRecord(file);
        } else {
            // A failed copy only clears the flag, with no toast, so the user can tap save again.
            saving = false;
        }
    }

    /**
     * 创建数据对象并插入数据库中
     */
    private void createRecord(File file) {
        TemplateRecord record = new TemplateRecord();
        // The name holds only the day, so records saved on the same day share a name.
        record.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setPath(file.getAbsolutePath());
        record.setType(2);
        // If no text was recognised, resultText is null and the label is stored empty.
        record.setLabel(resultText == null ? "" : resultText);

        saveRecord(record);
    }

    /**
     * 保存记录，插入到数据库中
     */
    private void saveRecord(TemplateRecord record) {
        // The insert runs on an IO thread, and its Boolean result is handled in onSuccess, where
        // the flags and toasts are updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A null record or DAO counts as failure, like an exception; insertOrReplace
                    // overwrites a row with the same key.
                    if (record != null && HistoryManager.getInstance().getDetailDao() != null) {
                        HistoryManager.getInstance().getDetailDao().insertOrReplace(record);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    // 入库成功，发送刷新记录事件
                    EventBus.getDefault().post(new EventKeys("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // Cleared in both branches, so a failed insert still allows another try.
                saving = false;
            }
        });
    }

    /**
     * 显示加载中弹框
     */
    private void showLoading(){
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog();
        }
        // Same guard as the export dialog: no show after the fragment manager is destroyed or
        // while the dialog is already added.
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }

        loadingDialog.show(getSupportFragmentManager(),"loading");
    }

    /**
     * 隐藏加载中弹框
     */
    private void hideLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * 退出结果页
     */
    private void goHome(){
        // Starts the camera page and posts an exit event so other listening screens can react,
        // then closes this page.
        Intent intent = new Intent(this, OcrCameraActivity.class);
        startActivity(intent);

        EventBus.getDefault().post(new EventKeys("OCR_RESULT_PAGE_EXIT",null));
        finish();
    }

    /**
     * 文字识别
     */
    private void requestOcr(){
        // Without a readable file the loading dialog that checkFeatureAndOcr opened is just
        // hidden.
        if(picFilePath != null && FileUtils.isFileExists(picFilePath)){
            RequestParams params = new RequestParams();
            IdentifyManager.getInstance().resetGuideFlag(2);

            try {
                // The file bytes are Base64 encoded, then URL-encoded with UTF-8, since they
                // travel as a form value in "image=...&detect_direction=true".
                String imgStr = Base64Encoder.encode(AssetFileUtil.readFileBytes(picFilePath));
                String imgParam = URLEncoder.encode(imgStr, "UTF-8");

                String param = "image=" + imgParam;

                param += "&detect_direction=true";

                IdentifyManager.getInstance().requestOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param, params, new InfoResultCallback<GeneralResult>() {
                    @Override
                    public void onInfo(IdentifyError tokenError) {
                        // Shows the error code and message from the service when present, else a
                        // generic request-failed message.
                        hideLoading();
                        if (tokenError != null) {
                            ToastUtils.showShort("errorCode:" + tokenError.getError_code() + ",errorMessage:" + tokenError.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                        }
                    }

                    @Override
                    public void onResult(GeneralResult generalResult) {
                        hideLoading();
                        if (generalResult != null) {
                            // Only a positive word count triggers the statistics event and fills
                            // the text; a null result just closes the loading dialog.
                            if (generalResult.getWords_result_num() > 0) {
                                reportResult();
                                fillResultText(generalResult);
                            } else {
                                //未识别到任何文字
                                ToastUtils.showShort("未识别到任何文字");
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideLoading();
        }
    }

    /**
     * Joins every word with a trailing newline, so words "A" and "B" give "A\nB\n"; a null or
     * empty list leaves the old text and the saved flag unchanged, while new text clears saved so
     * it can be stored again.
     */
    private void fillResultText(GeneralResult result){
        if(result.getWords_result() != null && result.getWords_result().size() > 0){
            StringBuilder builder = new StringBuilder();
            for (GeneralResult.WordItem item : result.getWords_result()){
                builder.append(item.getWord() + "\n");
            }
            saved = false;
            resultText = builder.toString();
            contentView.setText(resultText);
        }
    }

    /**
     * 加载插屏广告，回调后开始识别
     */
    private void loadInteractionAd(){
        TitleBarBuilder builder = new TitleBarBuilder(this, "word_function_interaction");
        // The success flag is ignored, so recognition starts whether or not the ad loaded.
        ServiceManager.getAdService().loadAd(builder, new AdCallbacks.AdInteractionCallback() {
            @Override
            public void onResponse(boolean success) {
                checkFeatureAndOcr();
            }
        });
    }

    private void checkFeatureAndOcr() {
        showLoading();

        // An expired token is fetched first and recognition starts only in success; a failed fetch
        // just hides the loading dialog without a message.
        if (AccessTokenManager.getInstance().isTokenExpired(1)){
            AccessTokenManager.getInstance().fetchToken(1, new SuccessErrorCallback() {
                @Override
                public void success() {
                    requestOcr();
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            requestOcr();
        }
    }

    /**
     * 文字识别成功后统计
     */
    private void reportResult() {

        // The statistics event is sent only when a non-empty function name comes back.
        String useFuncName = IdentifyManager.getInstance().getFunctionName(OcrResultActivity.this, 2);
        if (!StringUtils.isEmpty(useFuncName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", useFuncName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }
}
