/*
 * Lets the user take or pick a photo, previews it upright, then sends it to a remote age-change
 * service and opens a result screen with the returned image URL. After a pick, onActivityResult
 * stores the original file in selectedFile and shows a pulsing result button. Tapping that button
 * shows the loading dialog and runs a chain of callbacks: compressImage writes a smaller copy
 * under the app's files directory, uploadImage builds the JSON body on an IO thread,
 * requestChangeAge sends a signed request, and showResult makes a second async request whose
 * parsed result URL is forwarded. selectedFile is read again at the end, so a new pick during the
 * chain changes which source path the result screen gets.
 */
package app.belvavik.identify.ui.feature.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.scan.goldenflamescan.R;
import com.app.cartoon.error.ApiException;
import app.model.api.UserAge;
import app.model.api.ApiHeaderInfo;
import app.model.api.ImageResultBean;
import app.dialog.loading.BodyScanLoadingDialog;
import belvavik.view.RoundImageView;
import app.module.identify.ui.main.dialog.SelectPicDialog;
import app.ui.base.BaseActivity2;

import app.net.parse.JsonResponseParser;

import app.support.ToastHelper;

import app.ads.core.VideoAdHandler;
import app.ads.core.AdCallbacks;

import app.io.ImageCompressor;

import ai.service.SignedRequester;
import ai.service.IdentifyManager;
import ai.service.ImagePicker;

import app.support3.DataResultCallback;

import app.sdk3.RequestSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen state lives in fields: the view references set by initViews, the lazily created dialogs,
 * and the picked file and target age that the upload chain reads.
 */
public class AgeChangeActivity extends BaseActivity2 {

    private TextView selectPicText;
    private RoundImageView contentImage;
    private ImageView backImage;
    private LinearLayout resultLayout;
    private TextView resultText;
    // 选择图片提示弹框
    private SelectPicDialog selectPicTipDialog;

    /**
     * Defaults to 20 unless the launching intent carries a long "age" extra, and is sent as the
     * single Age value in the request body.
     */
    private long targetAge = 20;
    private boolean resultShown;
    private boolean ready;
    /**
     * The original picked image, not the compressed copy. It stays null until a pick succeeds, and
     * while it is null compressImage does nothing.
     */
    private File selectedFile;
    /**
     * Created on first use and reused, so repeated loads show the same dialog instance.
     */
    private BodyScanLoadingDialog loadingDialog;

    @Override
    public void initPage(@Nullable @annotation.NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            targetAge = getIntent().getLongExtra("age", 20);
        }
        initViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_pic;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void init() {
    }

    private void initViews() {
        selectPicText = findViewById(R.id.tv_select_pic);
        contentImage = findViewById(R.id.iv_content);
        backImage = findViewById(R.id.iv_back);
        resultLayout = findViewById(R.id.ll_result);
        resultText = findViewById(R.id.tv_result);
        //顶部留出状态栏高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) backImage.getLayoutParams();
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backImage.setLayoutParams(params);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(selectPicText, this::onSelectPicClicked);
        QfqFunctionUtil.setClickEvent(resultLayout, this::onResultLayoutClicked);
    }


    /**
     * Starts the upload chain directly from the current selectedFile; the loading dialog is shown
     * first so that it covers compression, upload and both network stages.
     */
    private void onResultLayoutClicked() {
        showLoading();
        compressImage();
    }

    private void onBackClicked() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc","clickback")
                .send();
        finish();
    }

    private void onSelectPicClicked() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "choosepic")
                .send();
        showSelectPicTip();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new BodyScanLoadingDialog(getResources().getString(R.string.pub_identify_being_generated));
        }
        // The isDestroyed and isAdded checks stop the dialog from being shown after the activity's
        // fragment manager is gone, or from being added twice when the button is tapped again.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading(){
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载激励视频
     */
    private void loadRewardVideo() {
        // Slot 9 is passed through as given. The callbacks other than onResponse are handed to
        // VideoAdHandler.
        IdentifyManager.getInstance().showRewardAd(9, this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onVideoSkip() {
                VideoAdHandler.handleSkip(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoAdHandler.handleClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoAdHandler.handleVerify(this);
            }

            @Override
            public void onResponse(boolean success, String adType) {
                // Runs the same pipeline as a tap on the result button, whatever the success flag
                // and ad type are.
                resultShown = false;
                showLoading();
                compressImage();
            }

            @Override
            public void onVideoShow(String adType) {
                VideoAdHandler.handleShow(this, adType);
            }
        });
    }

    private void showSelectPicTip() {
        if (selectPicTipDialog == null) {
            selectPicTipDialog = new SelectPicDialog();
            // The listener is attached only once, when the dialog is created. Type 1 goes to the
            // camera and type 2 to the gallery; any other value does nothing.
            selectPicTipDialog.setListener(type -> {
                if (type == 1) {
                    // 拍照
                    ImagePicker.getInstance().takePhotoWithPermission(this);

                } else if (type == 2) {
                    // 相册
                    ImagePicker.getInstance().checkPermissionAndPick(this, null);

                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !selectPicTipDialog.isAdded()) {
            selectPicTipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code. Two codes carry picked images, and the other two come
        // back from the permission flow and only relaunch capture or picking.
        if (requestCode == 4001) {
            // 照相
            if (resultCode == Activity.RESULT_OK) {
                // The file comes from ImagePicker's own state, not from the intent. The button is
                // shown before decoding, so it appears even if the bitmap can't be read.
                selectedFile = ImagePicker.getInstance().getImageFile();
                if (selectedFile != null) {
                    selectPicText.setVisibility(View.GONE);
                    setResultVisible(true);
                    startResultAnimation();

                    Bitmap bitmap = ImageUtils.getBitmap(selectedFile);
                    if (bitmap != null) {
                        // The rotation is read from the file's EXIF data. Only a nonzero value
                        // triggers a rotated copy; for example, a 4000x3000 photo tagged 90 turns
                        // about its centre (2000, 1500).
                        int degree = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                        if (degree != 0) {
                            Bitmap tmpBitmap = bitmap;
                            Bitmap rotateBitmap = ImageUtils.rotate(tmpBitmap, degree, tmpBitmap.getWidth() / 2, tmpBitmap.getHeight() / 2);
                            contentImage.setImageBitmap(rotateBitmap);
                        } else {
                            contentImage.setImageBitmap(bitmap);
                        }
                    }
                }
            }

        } else if (requestCode == 4000) {
            // 相册
            if (resultCode == Activity.RESULT_OK) {
                // 回调的结果
                if (data != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    // selectedFile is overwritten even when conversion returns null, which clears
                    // the earlier pick; the else branch below then hides the result button again.
                    File selectFile = UriUtils.uri2File(uri);
                    selectedFile = selectFile;
                    if (selectFile != null) {
                        String absolutePath = selectFile.getAbsolutePath();
                        if (!StringUtils.isEmpty(absolutePath)) {
                        }
                        Bitmap bitmap = ImageUtils.getBitmap(selectFile);
                        // Decode or rotation failures are caught and only logged, so the preview
                        // keeps its previous image while the result button still appears.
                        try {
                            if (bitmap != null) {
                                int degree = ImageUtils.getRotateDegree(selectFile.getAbsolutePath());
                                if (degree != 0) {
                                    bitmap = ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                                }
                                contentImage.setImageBitmap(bitmap);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Visibility depends only on whether the URI became a File, not on whether the
                    // bitmap decoded.
                    if (selectFile != null) {
                        selectPicText.setVisibility(View.GONE);
                        setResultVisible(true);
                        startResultAnimation();
                    } else {
                        setResultVisible(false);
                        selectPicText.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (requestCode == 30001) {
            // 照相
            final String[] needPermission = {"CAMERA"};
            // Rechecks the permission after returning; if it is still denied, nothing happens and
            // no message is shown.
            if (PermissionUtils.isGranted(needPermission[0])) {
                //有拍照权限去启动拍照
                ImagePicker.getInstance().captureFromCamera(this);
            }
        } else if (requestCode == 3000) {
            // 相册
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //Android 13
                final String[] needPermission = {"android.permission.READ_MEDIA_IMAGES"};
                if (PermissionUtils.isGranted(needPermission[0])) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            } else {
                final String[] needPermission = {"STORAGE"};
                if (PermissionUtils.isGranted(needPermission[0])) {
                    //版本低于 Android 13
                    ImagePicker.getInstance().pickFromGallery(this);

                }
            }
        }
    }

    /**
     * Silently returns when nothing is picked. The compressed copy goes to <filesDir>/tmpImg,
     * which is created on first use.
     */
    private void compressImage() {
        if (selectedFile != null) {
            // 压缩后保存到应用私有目录
            String saveDir = getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isFileExists(saveDir)) {
                FileUtils.createOrExistsDir(saveDir);
            }
            ImageCompressor.compressAndSave(getApplicationContext(), selectedFile, saveDir, new ImageCompressor.CompressListener() {
                @Override
                public void onSuccess(File compressFile) {
                    // A null compressed file ends the chain here without calling uploadImage.
                    if (compressFile != null) {
                        uploadImage(compressFile);
                    }
                }

                @Override
                public void error(Throwable exception) {
                    dismissLoading();
                    ToastHelper.showCenteredToast(getResources().getString(R.string.pub_identify_compress_pic_fail));
                }
            }, null);
        }
    }

    private void uploadImage(File imageFile) {
        if (imageFile != null) {
            // Reading and Base64-encoding the whole file happen on an IO thread; only the finished
            // JSON string is handed to onSuccess.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    //对文件进行Base64编码
                    byte[] picBytesBase64 = Base64.encode(FileIOUtils.readFile2BytesByChannel(imageFile), Base64.DEFAULT);
                    String imageBase64 = new String(picBytesBase64);

                    UserAge tmpAge = new UserAge();
                    tmpAge.setAge(targetAge);
                    // The body looks like
                    // {"Image":"<base64>","AgeInfos":[{"Age":20}],"RspImgType":"url"} for the
                    // default age.
                    JSONObject mApiParamsRoot = new JSONObject();
                    try {
                        mApiParamsRoot.put("Image", imageBase64);
                        UserAge[] mUserAgeArray = new UserAge[1];
                        mUserAgeArray[0] = tmpAge;
                        JSONArray ageInfoArray = new JSONArray();
                        // The array always has one element, so AgeInfos always holds exactly one
                        // entry.
                        for (int ageIndex = 0; ageIndex < mUserAgeArray.length; ageIndex++) {
                            JSONObject ageObject = new JSONObject();
                            ageObject.put("Age", mUserAgeArray[ageIndex].getAge());
                            ageInfoArray.put(ageObject);
                        }
                        mApiParamsRoot.put("AgeInfos", ageInfoArray);
                        mApiParamsRoot.put("RspImgType", "url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return mApiParamsRoot.toString();
                }

                @Override
                public void onSuccess(String result) {
                    requestChangeAge(result);
                }

                @Override
                public void onFail(Throwable t) {
                    // On failure the loading dialog is dismissed and no toast is shown.
                    super.onFail(t);
                    dismissLoading();
                }
            });
        }
    }

    /**
     * requestPayload is the whole JSON body built in uploadImage, with the image among its fields.
     */
    private void requestChangeAge(String requestPayload) {
        // The current time is passed to the signer together with the body, so each call is signed
        // with a fresh timestamp.
        String nowString = TimeUtils.getNowString();
        // The arguments go in this order: service name, host, region, action, API version,
        // timestamp and body. The callback receives the result as ApiHeaderInfo through getClazz.
        SignedRequester.getInstance().sendSignedRequest(
                "ft",
                "ft.tencentcloudapi.com",
                "ap-guangzhou",
                "ChangeAgePic",
                "2020-03-04",
                nowString,
                requestPayload,
                new RequestSdk.ResponseCallback<ApiHeaderInfo>() {
                    @Override
                    public Class<ApiHeaderInfo> getClazz() {
                        return ApiHeaderInfo.class;
                    }

                    @Override
                    public void onSuccess(ApiHeaderInfo result) {
                        if (result != null) {
                            // The same payload is forwarded, so the second request sends the body
                            // that was just signed.
                            showResult(result, requestPayload);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        dismissLoading();
                        // Empty or null messages close the loading dialog without a toast.
                        if (!StringUtils.isEmpty(message)) {
                            ToastHelper.showCenteredToast(message);
                        }
                    }
                }
        );
    }

    private void showResult(ApiHeaderInfo apiHeaderInfo, String requestPayload) {
        JsonResponseParser parser = new JsonResponseParser();
        // The second stage parses the response into ImageResultBean with JsonResponseParser.
        // Errors reach onData and results reach onResult, and both close the loading dialog.
        SignedRequester.getInstance().requestAsync(
                apiHeaderInfo,
                requestPayload,
                parser,
                new DataResultCallback<ImageResultBean>() {
                @Override
                public void onData(ApiException e) {
                    dismissLoading();
                    if (e != null) {
                        // The message shows the service's error code and message, for example
                        // "code:<code>,message:<text>".
                        ToastHelper.showCenteredToast("code:" + e.getCode() + ",message:" + e.getMessage());
                    }
                }

                @Override
                public void onResult(ImageResultBean result) {
                    dismissLoading();
                    if (result != null) {
                        if (!StringUtils.isEmpty(result.getResultUrl())) {
                            // The result screen opens only when the URL is non-empty and a source
                            // file is still set; otherwise the dialog closes and the page stays.
                            if (selectedFile != null) {
                                // 结果页面
                                Intent intent = new Intent(AgeChangeActivity.this, AgeChangeResultActivity.class);
                                intent.putExtra("sourceFilePath", selectedFile.getAbsolutePath());
                                intent.putExtra("resultImgUrl",result.getResultUrl());
                                startActivity(intent);
                                // Finishing removes this page, so going back from the result
                                // screen skips the picker.
                                finish();
                            }
                        }
                    }
                }
            }
        );
    }

    private void startResultAnimation() {
        // 结果按钮循环缩放动画
        Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        // 500 ms per direction with REVERSE and infinite repeat gives one full pulse every
        // 1000 ms until cancelled.
        startAnimation.setDuration(500);
        startAnimation.setRepeatCount(Animation.INFINITE);
        startAnimation.setRepeatMode(Animation.REVERSE);
        // Each successful pick calls this again, and the new animation replaces any one already
        // running on the view.
        resultLayout.startAnimation(startAnimation);
    }

    /**
     * Hiding also cancels the running pulse animation; showing only sets the label, so the caller
     * starts the animation separately.
     */
    private void setResultVisible(boolean result) {
        if (result) {
            resultLayout.setVisibility(View.VISIBLE);
            resultText.setText(getResources().getString(R.string.pub_identify_change_age_result));
        } else {
            resultLayout.setVisibility(View.GONE);
            if (resultLayout.getAnimation() != null) {
                resultLayout.getAnimation().cancel();
            }
        }
    }

    /**
     * 退出时取消结果动画
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check on resultLayout covers a destroy that happens before initViews has run.
        if (resultLayout != null && resultLayout.getAnimation() != null) {
            resultLayout.getAnimation().cancel();
        }
    }
}
