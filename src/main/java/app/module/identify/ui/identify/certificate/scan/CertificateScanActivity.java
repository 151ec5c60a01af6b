/*
 * Runs a camera screen that captures or picks a photo of an ID card or a bank card and sends it
 * for OCR. The card type comes from the intent as 100 for ID card or 101 for bank card. Radio
 * buttons can change it, subject to a daily limit, and the type picks both the mask shape and the
 * OCR request. A camera shot is cropped to the mask area, saved and compressed, then goes through
 * an access-token check before recognition; an album pick joins this path at the compression step.
 * A loading dialog covers the work from compression onward, and any OCR answer finishes the
 * screen, opening the result screen with cached data when recognition succeeds.
 */
package app.module.identify.ui.identify.certificate.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import com.scan.goldenflamescan.R;
import com.app.cartoon.error.IdentifyError;
import camera.mask.view.CameraView;
import camera.mask.view.MaskView;
import app.auth.BankCardInfo;
import app.module.identify.data.bean.IdCardInfo;
import app.dialog.loading.DetectLoadingDialog;
import app.ui.identifydialog.CertificateResultPreviewDialog;
import app.ui.base.BaseActivity2;
import app.camera.CameraControl;

import app.io.AssetFileUtil;
import util.Base64Encoder;
import app.io.ImageCompressor;
import app.io.ObjectCache;

import parser.BankCardParser;
import app.ocr.parse.IdCardParser;

import ai.service.AccessTokenManager;
import ai.service.IdentifyManager;
import ai.service.ImagePicker;

import app.compress.CompressTarget;

import app.support3.SuccessErrorCallback;
import app.support3.InfoResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件扫描识别页面
 */
public class CertificateScanActivity extends BaseActivity2 {

    private static final String TAG = CertificateScanActivity.class.getSimpleName();

    private CameraView cameraView;
    private ImageView takePhotoButton;
    private ImageView lightButton;

    private ImageView albumButton;

    private RadioGroup radioGroup;
    private RadioButton idCardRadio;

    private RadioButton bankCardRadio;

    private ImageView backButton;

    private MaskView maskView;

    private int quality = 100;
    private boolean isCapturing;

    private DetectLoadingDialog loadingDialog;

    private Handler handler3 = new Handler();


    private CertificateResultPreviewDialog previewDialog;

    /**
     * Selected card type; only 100 (ID card) and 101 (bank card) are handled, and any other value
     * leaves the radios unchecked and makes processImageFile do nothing.
     */
    private int certificateType = 100;

    /**
     * When true, the bank card choice is hidden, so only ID card scanning can be picked from the
     * radios.
     */
    private boolean isDailyTool= false;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        // The extras are read before bindViews because bindViews uses isDailyTool to hide the bank
        // card option.
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }

        bindViews();
        setupListeners();
        // init runs after setupListeners, so checking a radio here goes through the same
        // daily-limit, mask and first-time preview logic as a user tap whenever the check state
        // changes.
        init();

    }

    private void init() {


        if (certificateType == 100) {

            idCardRadio.setChecked(true);

        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    private void bindViews() {

        cameraView = (CameraView) findViewById(R.id.camera_view);

        // The capture callback is registered as soon as the camera view is found; it uses
        // maskView, which is bound a few lines later, but it only runs when a picture is taken.
        setTakePictureListener();
        takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        lightButton = (ImageView) findViewById(R.id.light_button);
        albumButton = (ImageView) findViewById(R.id.album_button);


        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
        idCardRadio = (RadioButton) findViewById(R.id.rb_id_card);
        bankCardRadio = (RadioButton) findViewById(R.id.rb_bank_card);

        backButton = (ImageView) findViewById(R.id.iv_back);
        maskView = (MaskView) findViewById(R.id.maskView);

        if (isDailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }


    }

    private void setupListeners() {

        QfqFunctionUtil.setClickEvent(lightButton, () -> {
            toggleFlash();
        });

        QfqFunctionUtil.setClickEvent(albumButton, () -> {

            openAlbum();
        });

        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> {
            takePhoto();
        });
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            exitPage();
        });

        // Each change of card type is checked against the daily quota. If allowed, the mask shape
        // is switched and a one-time preview may be shown. If not, a toast appears and the other
        // type is checked instead when that one still has quota; that check fires this listener
        // again and passes. If neither type has quota, the blocked type stays selected.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == idCardRadio.getId()) {

                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }


                if (IdentifyManager.getInstance().canScanToday(certificateType)) {

                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    showPreviewIfFirstTime(certificateType);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));

                    // 当日次数已用完，切回另一种证件
                    if (certificateType == 101) {
                        if (IdentifyManager.getInstance().canScanToday(100)) idCardRadio.setChecked(true);
                    } else if (certificateType == 100) {
                        if (IdentifyManager.getInstance().canScanToday(101)) bankCardRadio.setChecked(true);
                    }
                }

            }
        });
    }

    /**
     * Shows the example-result dialog at most once per card type. The stored flag defaults to true
     * and is set to false right after it is read, so only the first call for each type sees true.
     */
    private void showPreviewIfFirstTime(int certificateType) {


        boolean isFirstShow = false;
        if (certificateType == 100) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (certificateType == 101) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }


        if (isFirstShow) {

            if (previewDialog == null) {
                previewDialog = new CertificateResultPreviewDialog();

            }

            // Showing is skipped when the fragment manager is already destroyed or the dialog is
            // already added, which avoids a crash or a second copy when the user switches types
            // quickly.
            if (!getSupportFragmentManager().isDestroyed()) {

                if (!previewDialog.isAdded()) {
                    previewDialog.showWithType(getSupportFragmentManager(), "preview", certificateType);
                }
            }
        }


    }


    private void takePhoto() {
        cameraView.takePicture();
    }

    /**
     * 设置相机
     */
    private void setTakePictureListener() {


        cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap asp, int position) {

                // Frames are processed only while the mask is visible; otherwise the captured
                // bitmap is dropped without any feedback.
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropMaskedImage(asp);
                }


            }
        });


    }

    /**
     * Maps the mask rectangle from view coordinates to bitmap pixels. It writes the crop as JPEG
     * to the picture file from AssetFileUtil, then compresses that same file. A null bitmap or a
     * null mask rect ends the method without showing loading.
     */
    private void cropMaskedImage(Bitmap bitmap) {


        if (bitmap == null) {
            return;
        }

        Rect maskRect = maskView.getRect();
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        int maskViewWidth = maskView.getWidth();
        int maskViewHeight = maskView.getHeight();

        if (maskRect != null) {

            // 按遮罩区域在视图中的比例换算到图片上的裁剪区域
            int cropX = (int) ((1.0f * maskRect.left / maskViewWidth * originalWidth));
            int cropY = (int) ((1.0f * maskRect.top / maskViewHeight) * originalHeight);
            int cropRight = (int) ((1.0f * maskRect.right / maskViewWidth) * originalWidth);
            int cropBottom = (int) ((1.0f * maskRect.bottom / maskViewHeight) * originalHeight);

            Rect cropRect = new Rect(cropX, cropY, cropRight, cropBottom);

            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, cropX, cropY, cropRect.width(), cropRect.height());

            ImageUtils.save(croppedBitmap, AssetFileUtil.getPicFile(CertificateScanActivity.this), Bitmap.CompressFormat.JPEG);

            compressImage(AssetFileUtil.getPicFile(CertificateScanActivity.this));
        }

    }


    /**
     * Reuses one dialog instance. The destroyed and isAdded checks keep a late call from crashing
     * or stacking a second dialog.
     */
    private void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new DetectLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "detectLoading");
            }
        }
    }

    private void hideLoading() {

        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Starts the loading dialog that stays up through the token and OCR steps. The error callback,
     * a failed token fetch and each OCR callback hide it. The output goes to the app's internal
     * files directory.
     */
    private void compressImage(File file) {

        showLoading();

        String path = getFilesDir().getAbsolutePath();

        // Makes sure the output directory exists before the compressor writes to it.
        if (!FileUtils.isFileExists(path)) {

            FileUtils.createOrExistsDir(path);
        }




        ImageCompressor.compressAndSave(this, file, path, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {

                if (file != null) {

                    ensureReadyAndProcess( file);
                }
            }

            @Override
            public void error(Throwable throwable) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, new CompressTarget() {
            @Override
            public String rename(String filePath) {

                // Every compression result is named pic.jpg, so each new scan overwrites the
                // previous compressed image.
                return "pic.jpg";
            }
        });

    }

    /**
     * Refreshes the access token for key 1 only when it has expired, then continues with the same
     * file. If the fetch fails, loading is hidden without a message and no recognition happens.
     */
    private void ensureReadyAndProcess(File file) {
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {

            AccessTokenManager.getInstance().fetchToken(1, new SuccessErrorCallback() {
                @Override
                public void error() {
                    hideLoading();
                }

                @Override
                public void success() {

                    processImageFile(file);
                }
            });

        } else {
            processImageFile(file);
        }
    }


    /**
     * Sends the file to the recognizer that matches the current certificateType. A null file shows
     * a toast and hides loading.
     */
    private void processImageFile(File file) {

        if (file == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            hideLoading();

            return;
        }

        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }

    }

    /**
     * Builds a form-encoded body from the Base64 image, URL-encoded as UTF-8, plus
     * id_card_side=front, and posts it with a parser for the front side. Every result, error or
     * empty answer closes this screen.
     */
    private void recognizeIdCard(File file) {

        try {

            IdCardParser idCardParser = new IdCardParser("front");


            // The first-use time is stored only once, using -1 as the not-yet-set marker. The use
            // counter starts from 0 when missing, so the first scan stores 1, and the count goes
            // up before the request, even if it later fails.
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);



            byte[]  f  = AssetFileUtil.readFileBytes(file.getAbsolutePath());

            String imageParam = "image=" + URLEncoder.encode(Base64Encoder.encode(f), "UTF-8");

            String urlParams = imageParam + "&id_card_side=" + "front";

            IdentifyManager.getInstance().requestOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard",
                    urlParams,
                    idCardParser,
                    new InfoResultCallback<IdCardInfo>() {
                        @Override
                        public void onResult(IdCardInfo idCardInfo) {

                            hideLoading();

                            // A result counts only when at least one field was recognized. The
                            // data is passed to the result screen through ObjectCache under a
                            // fixed key, not as an intent extra, so the result screen must read
                            // that same key.
                            if (idCardInfo != null && idCardInfo.getWordsResultNumber() > 0) {

                                ObjectCache.getInstance().putValue("IDENTIFY_ID_CARD_DATA", idCardInfo);

                                Intent intent = new Intent(CertificateScanActivity.this, IdentifyResultActivity.class);

                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();

                            } else {
                                ToastUtils.showShort("无识别结果");

                                finish();
                            }
                        }

                        @Override
                        public void onInfo(IdentifyError error) {
                            hideLoading();

                            if (error != null) {
                                // Shows the service's error code and message when an error object
                                // is given, and a generic failure toast otherwise.
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();

                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as ID card recognition but with its own usage keys and without a side parameter;
     * any non-null parsed result is accepted, with no field-count check.
     */
    private void recognizeBankCard(File file) {
        try {


            BankCardParser bankCardParser = new BankCardParser();


            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);

            String image = Base64Encoder.encode(AssetFileUtil.readFileBytes(file.getAbsolutePath()));
            String imageParam = "image=" + URLEncoder.encode(image, "UTF-8");
            IdentifyManager.getInstance().requestOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", imageParam,
                    bankCardParser, new InfoResultCallback<BankCardInfo>() {
                        @Override
                        public void onResult(BankCardInfo bankCardInfo) {
                            hideLoading();

                            if (bankCardInfo != null) {
                                ObjectCache.getInstance().putValue("IDENTIFY_BANK_CARD_DATA", bankCardInfo);

                                Intent intent = new Intent(CertificateScanActivity.this, IdentifyResultActivity.class);

                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showShort("无识别结果");
                                finish();
                            }
                        }

                        @Override
                        public void onInfo(IdentifyError error) {

                            hideLoading();
                            if (error != null) {
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Flash mode flips between 0 and 1; any value other than 0 is treated as on and becomes 0, and
     * the icon is refreshed from the camera's reported mode.
     */
    private void toggleFlash() {
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {

            cameraView.setFlashMode(0);
        }
        updateLightIcon();
    }

    private void updateLightIcon() {
        if (cameraView.getFlashMode() == 1) {

            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Passes a null callback; the picked image comes back through onActivityResult.
     */
    private void openAlbum() {
        ImagePicker.getInstance().checkPermissionAndPick(this, null);
    }

    private void exitPage() {
        finish();
    }


    /**
     * Preview is stopped on pause and restarted on resume, so the camera only runs while the
     * screen is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraView != null) {

            cameraView.startPreview();
        }
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return with request code 3000, the gallery opens only if the read permission is now
        // granted: READ_MEDIA_IMAGES on Android 13 and later, the STORAGE group before that.
        // Otherwise nothing happens.
        if (requestCode == 3000) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            } else {

                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            }
        } else if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();

                uri.getPath();


                File file = UriUtils.uri2File(uri);

                if (file != null) {

                    compressImage(file);
                }


            }
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
