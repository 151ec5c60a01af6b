/*
 * Shows a bottom dialog where the user picks PDF, DOC or TXT and exports an OCR image as that
 * document type. Tapping export logs a statistics event, then passes a login and VIP gate, where
 * non-VIP users go through an unlock dialog and ads. It then passes a storage permission step and
 * starts a chain of asynchronous calls: compress the image, fetch a signature, upload, query the
 * conversion result, and download the file. showExport must be the entry point, because it stores
 * the bitmap, the hasFile flag and the file path that startExport reads. selectedIndex and
 * formatItems are shared by the adapter listener, uploadFile and the later callbacks, and the
 * loading dialog opened by startExport is closed by the callbacks that end the chain.
 */
package app.identify.core.ui.ocr.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import app.convert.SignBean;
import app.convert.ConvertTokenResult;
import app.convert.FormatBean;
import app.convert.ConvertProgressResult;
import app.dialog.loading.LoadingDialog;
import app.identify.ocr.dialog.OcrExportSuccessDialog;
import app.ui.identifydialog.VipAdTipDialog;
import app.identify.adapter.OcrExportFormatAdapter;
import app.ui.decoration.ListSpacingDecoration;
import app.ads.core.AdCallbacks;
import app.io.ImageCompressor;
import app.titlebar.TitleBarBuilder;
import app.http.HttpRequests;
import app.http.HttpClient;
import app.http.ResultLoader;
import app.support3.ErrorResultCallback;
import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import ai.service.AdLoaderManager;
import ai.service.IdentifyManager;
import ai.service.PermissionSettings;
import ai.service.VipManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * ocr导出 弹窗
 */
public class ExportDialog extends BaseDialogFragment {

    /**
     * Also returned by getDialogTag, so callers can use the simple class name as the fragment tag.
     */
    private static final String TAG = ExportDialog.class.getSimpleName();
    /**
     * Source image, used only while hasFile is false; compressBitmap turns it into a file before
     * upload.
     */
    private Bitmap bitmap;
    //导出的文件类型标识，1:PDF，2:DOC，3:TXT
    private int [] formatIds = {1,2,3};
    //格式名称
    private int [] formatNameResIds = {R.string.pub_identify_pdf_format,R.string.pub_identify_doc_format,R.string.pub_identify_txt_format};
    //格式图标
    private int [] formatIconResIds = {R.drawable.pub_identify_4_pdf_icon,R.drawable.pub_identify_4_docx_icon,R.drawable.pub_identify_4_txt_icon};
    /**
     * Rebuilt by initFormats; list positions match adapter positions and selectedIndex.
     */
    private List<FormatBean> formatItems;//格式标识
    /**
     * When true, startExport uploads filePath directly. compressBitmap sets it after a successful
     * compression, so a second export in the same dialog skips compressing again.
     */
    private boolean hasFile;
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    private TextView timeView;
    private RecyclerView recyclerView;
    private TextView exportView;
    private ImageView closeView;

    /**
     * Must run before bindListeners and initFormats, which use these fields.
     */
    private void initViews() {
        timeView = rootView.findViewById(R.id.tv_time);
        recyclerView = rootView.findViewById(R.id.rv_content);
        exportView = rootView.findViewById(R.id.tv_export);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    /**
     * Starts at 0 to match initFormats, which pre-selects id 1, the first entry; showExport resets
     * it to 0 on each show.
     */
    private int selectedIndex = 0;
    private OcrExportFormatAdapter adapter;

    private void initFormats() {
        // Today's date in year-month-day form is appended to the label text.
        String time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeView.setText(getResources().getString(R.string.pub_identify_word_identify)+ time);
        // The list is kept and cleared instead of replaced, so recreating the view does not add a
        // second set of three formats.
        if(formatItems == null){
            formatItems  = new ArrayList<>();
        }
        formatItems.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatBean formatBean = new FormatBean();
            formatBean.setId(formatIds[i]);
            // Only id 1 (PDF) starts selected, which agrees with selectedIndex 0 because id 1 is
            // at index 0.
            if(formatIds[i]  ==1){
                formatBean.setSelect(true);
            }
            formatBean.setFormatName(getString(formatNameResIds[i]));
            formatBean.setIconResId(formatIconResIds[i]);
            formatItems.add(formatBean);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A 40dp gap, converted to pixels, goes between the horizontal items.
        int spacing = SizeUtils.dp2px(40);
        recyclerView.addItemDecoration(new ListSpacingDecoration(spacing, 0, false));
        adapter = new OcrExportFormatAdapter(itemListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formatItems);
    }

    //点击监听
    private OcrExportFormatAdapter.OnFormatClickListener itemListener = new OcrExportFormatAdapter.OnFormatClickListener() {
        @Override
        public void onItemClick(FormatBean formatBean, int position) {
            try {
                //更新原选中状态
                FormatBean oldFormat = formatItems.get(selectedIndex);
                oldFormat.setSelect(false);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                formatItems.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    //导出成功提示弹窗
    private OcrExportSuccessDialog exportSuccessDialog;

    /**
     * The success dialog is created once and reused. It is shown only when this fragment is
     * attached, its child FragmentManager is not destroyed and the dialog is not already added,
     * since showing it on a destroyed manager or adding it twice throws.
     */
    private void showExportSuccess(String fileName) {
        if (exportSuccessDialog == null) {
            exportSuccessDialog = new OcrExportSuccessDialog();
        }

        if (isAdded()) {
            if (!getChildFragmentManager().isDestroyed()) {
                if (!exportSuccessDialog.isAdded()) {
                    exportSuccessDialog.showWithFileName(getChildFragmentManager(), "exportSuccess", fileName);
                }
            }
        }
    }

    private void onExportClicked() {
        // Bounds check before reading the selection; the statistics event is sent only when the
        // format has a non-empty name.
        if(formatItems!=null && selectedIndex>=0 && selectedIndex<formatItems.size()) {
            FormatBean formatBean = formatItems.get(selectedIndex);
            if (formatBean != null && !StringUtils.isEmpty(formatBean.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", formatBean.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }

        // Logged-in users go through an asynchronous VIP check. Users who are not logged in skip
        // the gate and go straight to saveFile.
        if (ServiceManager.getAuthService().isLoggedIn()) {
            VipManager.getInstance().checkVipStatus(isVip -> {
                handleVipState(isVip);
            });
        } else {
            saveFile();
        }
    }

    private void handleVipState(boolean isVip) {
        if (isVip) {
            //vip可以下载，非vip需要看激励广告后下载
            saveFile();
        } else {
            //展示激励广告弹窗 看广告后可以使用
            showUnlockDialog();
        }
    }

    private void onCloseClicked() {
        dismiss();
    }

    private VipAdTipDialog unlockDialog;

    /**
     * The dialog instance is reused, but the callback is set again on each call. Closing it shows
     * an interstitial ad, choosing to try shows a reward ad, and a successful VIP result saves the
     * file. The same attached, not-destroyed and not-added guards apply as for the success dialog.
     */
    private void showUnlockDialog() {
        if (unlockDialog == null) {
            unlockDialog = new VipAdTipDialog();
        }

        unlockDialog.setCallback(new VipAdTipDialog.TipCallback() {
            @Override
            public void close() {
                showInsertAd();
            }

            @Override
            public void onExperience() {
                showRewardAd();
            }

            @Override
            public void onVipResult(boolean isSuccess) {
                if (isSuccess) {
                    saveFile();
                }
            }
        });
        if (isAdded()) {
            if (!getChildFragmentManager().isDestroyed()) {
                if (!unlockDialog.isAdded()) {
                    unlockDialog.showWithType(getChildFragmentManager(), 2);
                }
            }
        }
    }



    private void bindListeners() {
        // Both clicks go through a helper that calls the method references.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(exportView, this::onExportClicked);
    }

    //导出弹
    private LoadingDialog loadingDialog;

    /**
     * Creates LoadingDialog(false) once and shows it only if it is not already added. A failure
     * while showing is caught and printed, so the export goes on without the spinner.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(false);
        }
        if (!getChildFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                try {
                    loadingDialog.show(getChildFragmentManager(), "loading");
                    loadingDialog.setMessage(getResources().getString(R.string.pub_identify_loading));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Dismisses only when added, so calling it from several callbacks is harmless.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Shows an interstitial ad only when an ad service exists; its availability result is ignored.
     */
    private void showInsertAd() {
        if (ServiceManager.getAdService() != null) {
            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(getActivity(), "wordcancel_interaction");
            ServiceManager.getAdService().showInteractionAd(titleBarBuilder, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onResponse(boolean available) {

                }
            });
        }
    }
    //看广告
    private void showRewardAd() {
        // The spinner covers ad loading and is hidden when the video shows or when the response
        // arrives. onResponse then goes on to saveFile.
        showLoading();
        IdentifyManager.getInstance().showRewardAd(99, getActivity(), new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean available, String message) {
                hideLoading();
                saveFile();
            }

            @Override
            public void onVideoShow(String s) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }

    private void saveFile() {
        // On Android 10 (Q) and later no storage permission is requested. Older versions need
        // WRITE_EXTERNAL_STORAGE before startExport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startExport();
        } else {
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (isGranted) {
                startExport();
            } else {
                requestStoragePermission();
            }
        }
    }

    //request permission
    private void requestStoragePermission() {
        // The rationale flag is read before the request. If it was false and the permission is
        // then denied forever, the system prompt will not appear again, so app settings are opened
        // with REQUEST_CODE_PERMISSION_SETTINGS. A plain denial does nothing.
        boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                startExport();
            }
            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                if (!shouldShow && deniedForever.size() > 0) {
                    PermissionSettings.getInstance().requestFromFragment(ExportDialog.this, REQUEST_CODE_PERMISSION_SETTINGS);
                }
            }
        }).request();
    }


    /**
     * Every export path that passes the gates enters here: the spinner is shown, then the existing
     * file is uploaded or the bitmap is compressed first.
     */
    private void startExport() {
        //开始展示导出弹窗
        showLoading();
        //判断文件是否存在 存在
        if (hasFile) {
            File file = FileUtils.getFileByPath(filePath);
            uploadFile(file);
        } else {
            //先根据bitmap压缩本地后上传
            compressBitmap(bitmap);
        }
    }


    /**
     * Links the settings screen opened in requestStoragePermission to the check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PERMISSION_SETTINGS = 3000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission is checked again on return from settings, because the user may have left
        // it off.
        if (requestCode == REQUEST_CODE_PERMISSION_SETTINGS) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startExport();
            }
        }
    }

    /**
     * 压缩bitmap的时候，需要先保存本地
     *
     * @param bitmap
     */
    private void compressBitmap(Bitmap bitmap) {
        // With no bitmap there is nothing to export, so the spinner is closed and the method
        // stops.
        if (bitmap == null) {
            hideLoading();
            return;
        }
        // The bitmap is first written as JPEG to a fixed cache file, which each call overwrites.
        // ImageCompressor then writes its result into the luban_cache directory, which is created
        // if missing.
        File file = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        String  targetDir = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(targetDir);
        ImageCompressor.compressAndSave(getContext(), file, targetDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File result) {
                if (result != null) {
                    // The compressed file path is recorded so later exports reuse it instead of
                    // compressing again.
                    hasFile = true;
                    filePath = result.getAbsolutePath();
                    uploadFile(result);
                }
            }

            @Override
            public void error(Throwable e) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    /**
     * 按所选格式准备转换参数，先请求签名再上传文件
     *
     * @param file
     */
    private void uploadFile(File file) {
        if (!FileUtils.isFileExists(file)) {
            hideLoading();
            return;
        }
        // Picks parameters from the selected format id. Id 1 sends type img with imageocr set to
        // one host; ids 2 and 3 send docx or txt to the other host. Both use the same endpoint
        // path, which is also the path signed. Example: with TXT selected, index 2 gives id 3, so
        // type=txt.
        int id = formatItems.get(selectedIndex).getId();
        String url = null;
        String baseApi = null;
        HashMap<String, String> params = new HashMap<>();
        if (id == 1) {
            params.put("type", "img");
            params.put("imageocr", "1");
            baseApi = "/v1/convert_post";
            url = "https://docs.convert.example" + baseApi;
        }
        if (id == 2 || id == 3) {
            if (id == 2) {
                params.put("type", "docx");
            } else {
                params.put("type", "txt");
            }
            baseApi = "/v1/convert_post";
            url = "https://images.convert.example" + baseApi;
        }
        // No URL is set for an id outside 1 to 3, so the upload stops here.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The same multipart content type, with the boundary from HttpClient, is passed to the
        // signing request.
        String contentType = "multipart/form-data; BOUNDARY=" + HttpClient.getBoundary();
        // Effectively final copy so the anonymous callback can capture the URL.
        String finalUrl = url;
        //请求签名接口
        AdLoaderManager.getInstance().requestSignedApi(contentType, "YOUR_APP_KEY", baseApi, "POST", new RequestSdk.ResponseCallback<SignBean>() {
            @Override
            public void onSuccess(SignBean result) {
                if (result != null && !StringUtils.isEmpty(result.getSign())) {
                    uploadForConvert(id, finalUrl, file, params, result.getSign());
                } else {
                    hideLoading();
                }
            }

            @Override
            public Class<SignBean> getClazz() {
                return SignBean.class;
            }
        });
    }

    /**
     * 请求转换
     * @param id
     * @param url
     * @param file
     * @param params
     * @param authorization
     */
    private void uploadForConvert(int id, String url, File file, HashMap<String, String> params, String authorization) {
        // A successful upload yields a token that queryConvertResult uses. A missing token only
        // closes the spinner, while an error also shows a toast with the code.
        AdLoaderManager.getInstance().uploadFile(url, file, params, authorization, new ErrorResultCallback<ConvertTokenResult.TokenBean>() {
            @Override
            public void onResult(ConvertTokenResult.TokenBean result) {
                if (result != null && !StringUtils.isEmpty(result.getToken())) {
                    queryConvertResult(result.getToken(), id);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                hideLoading();
                ToastUtils.showShort("code:" + errorCode + ",转换失败请稍后重试");
            }
        });
    }

    /**
     * The loading message switches to saving once a result arrives. PDF (id 1) downloads from
     * pdfurl and the other formats from fileUrl. Error code -2 shows the server message when one
     * is present; any other code shows a generic failure toast with the code.
     */
    private void queryConvertResult(String token, int id) {
        if(StringUtils.isEmpty(token)){
            return;
        }
        AdLoaderManager.getInstance().query(token, 1000L, new ErrorResultCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onResult(ConvertProgressResult.ConvertProgressBean result) {
                if(result != null){
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        loadingDialog.setMessage(getResources().getString(R.string.pub_identify_saving_file));
                    }
                    //开始下载文件
                    String downloadUrl = null;
                    if (id == 1) {
                        downloadUrl = result.getPdfurl();
                    } else {
                        downloadUrl = result.getFileUrl();
                    }
                    downloadFile(downloadUrl,id);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                hideLoading();
                if(errorCode == -2){
                    //图片转换失败
                    if(!StringUtils.isEmpty(msg)){
                        ToastUtils.showShort("转换失败:" + msg);
                    }
                }else{
                    ToastUtils.showShort("code:" + errorCode + ",转换失败请稍后重试");
                }

            }
        });
    }

    /**
     * 下载转换后的文件并按格式命名保存
     *
     * @param downloadUrl
     */
    private void downloadFile(String downloadUrl,int id) {
        // An empty download URL ends the chain with a toast.
        if (StringUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            hideLoading();
            return;
        }
        String saveDirectory = null;
        // Below Android 10 the file goes to a package-named folder under the public Downloads
        // directory, which is created if needed. From Android 10 on, saveDirectory stays null when
        // passed to DownloadLoader.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(saveDirectory)) {
                FileUtils.createOrExistsDir(saveDirectory);
            }
        }
        String  extension = null;
        //根据格式id来判断
        if(id == 1){
            extension = ".pdf";
        }
        if(id == 2){
            extension = ".docx";
        }
        if(id == 3){
            extension = ".txt";
        }
        if (StringUtils.isEmpty(extension)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            hideLoading();
            return;
        }
        // The name is the current time as year_month_day_hour_minute_second plus the extension, so
        // two exports of the same type in the same second get the same name.
        SimpleDateFormat simpleDf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String fileName = TimeUtils.getNowString(simpleDf) + extension;
        HttpRequests.getWithCallback(downloadUrl, new ResultLoader.DownloadLoader(getContext(), saveDirectory, fileName) {
            @Override
            public void onSuccess(String filePath) {
                hideLoading();
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(filePath);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtils.showShort("code:" + code + ",errorMessage:" + message);
            }

            @Override
            public void onProgress(float progress, long total) {
                super.onProgress(progress, total);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are found first, because bindListeners and initFormats both use them.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        initFormats();
    }

    /**
     * Stores the inputs that startExport reads and resets the selection to the first format before
     * showing. When hasFile is true, filepath is uploaded; otherwise the bitmap is compressed
     * first.
     */
    public void showExport(FragmentManager fragmentManager, String tag,Bitmap bitmap, boolean hasFile,String filepath) {
        this.bitmap = bitmap;
        this.hasFile = hasFile;
        this.filePath = filepath;
        this.selectedIndex = 0;
        show(fragmentManager, tag);
    }

    public static String getDialogTag() {
        return TAG;
    }
}
