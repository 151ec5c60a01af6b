/*
 * Drives a photo-recognition screen for fruit, plant, animal and car types: the user captures a
 * photo with the camera or picks one from the gallery, crops it, and the cropped image is sent for
 * classification. A confirmed crop is placed in displayImageView; startRecognition saves it as
 * JPEG to picFile on an IO thread, compressPicture compresses it, checkTokenAndRecognize refreshes
 * the access token when needed, and recognize parses the response with a type-specific parser. A
 * non-empty result is stored in ObjectCache under a per-type key before IdentifyResultActivity is
 * started. The fields identifyType and isRecognizing are shared by all these steps, and
 * isRecognizing stops a second pipeline from starting while one is running. initPage must run
 * readIntent before the views are bound, because the rest of setup depends on identifyType.
 */
package app.feature.identify.ui.identify.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.titlebar.TitleBarBuilder;
import app.ads.core.AdCallbacks;
import annotation.NullableMarker;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.model.bean.LanguageItem;
import app.auth.BaseResult;
import app.auth.CarResult;
import app.auth.FruitResult;
import app.auth.PlantResult;
import com.app.cartoon.error.IdentifyError;
import app.dialog.loading.LoadingDialog;
import permission.dialog.StoragePermissionDialog;
import camera.mask.view.CameraView;
import app.pub.identify.widget.ui.crop.CropImageView;
import app.crop.CropView;
import app.support3.InfoResultCallback;
import app.support3.SuccessErrorCallback;
import app.camera.CameraControl;
import app.compress.CompressTarget;
import app.util5.ResultListener;
import ai.service.AccessTokenManager;
import ai.service.IdentifyManager;
import ai.service.ImagePicker;
import app.ocr.parse.ColorResultParser;
import app.ocr.parse.RecognizeResponseParser;
import app.ocr.parse.ResponseParser;
import app.ocr.parse.ResultNumParser;
import ui.popup.LanguagePopup;
import app.sdk3.ServiceManager;
import app.io.AssetFileUtil;
import app.io.ImageCompressor;
import app.io.ObjectCache;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseActivity2 {

    /**
     * Current recognition type: -1 means none was given, and 3 to 6 match the fruit, plant, animal
     * and car radios in checkRadioForType. initPage finishes the screen when the value is -1 or 2.
     */
    private int identifyType = -1;
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    private RadioGroup typeRadioGroup;
    private TextView guideStepView;
    private HorizontalScrollView scrollView;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private CameraView cameraView;
    private ImageView backButton;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private CropImageView cropImageView;
    private TextView languageTypeText;
    private LinearLayout languageLayout;
    private ImageView arrowView;
    private CropView overlayView;
    private LoadingDialog loadingDialog;
    /**
     * Types whose radio buttons are made visible; setupTypeRadios uses
     * IdentifyManager.DEFAULT_TYPES when the intent carries no array.
     */
    private int[] typeIds;
    private Handler handler = new Handler();
    /**
     * Index into both languageItems and languageCodes; resetToCapture sets it back to 0.
     */
    private int selectedLanguageIndex = 0;
    /**
     * Each code's array index becomes its LanguageItem type in initLanguageItems, so a selected
     * item's type can be used directly as a list index.
     */
    private String[] languageCodes = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    private List<LanguageItem> languageItems;

    /**
     * Passed inverted as the "isShowSaveFunction" extra when the result screen opens.
     */
    private boolean isFromDailyTool = false;

    /**
     * Destination for the JPEG that startRecognition writes, and the input file for
     * compressPicture.
     */
    private File picFile;

    private StoragePermissionDialog storagePermissionDialog;

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * From Android 13 (TIRAMISU) only READ_MEDIA_IMAGES is checked; older versions check the
     * storage permission group. The gallery opens directly when every permission is granted;
     * otherwise the explanation dialog is shown, and nothing happens if the permission list is
     * empty.
     */
    private View.OnClickListener albumClickListener = v -> {
        String[] permission = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permission != null && permission.length > 0) {
            boolean granted = PermissionUtils.isGranted(permission);
            if (granted) {
                ImagePicker.getInstance().pickFromGallery(IdentifyCameraActivity.this);
            } else {
                showAlbumPermissionTips();
            }
        }
    };

    /**
     * Toggles between flash modes 0 and 1; any mode other than 0 is switched to 0. Example: mode 1
     * becomes 0, and updateLightIcon then shows the off icon.
     */
    private View.OnClickListener flashClickListener = view -> {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateLightIcon();
    };

    /**
     * Tracks the popup's toggle state; the popup's dismiss callback resets it so the next click
     * shows the popup again.
     */
    private boolean languagePopupShowing = false;
    private LanguagePopup languagePopup;
    /**
     * The popup is created once, with the application context, and is anchored to languageLayout
     * at that view's measured width. A second click while it is showing hides it.
     */
    private View.OnClickListener languageClickListener = v -> {
        languagePopupShowing = !languagePopupShowing;
        if (languagePopupShowing) {
            if (languagePopup == null) {
                languagePopup = new LanguagePopup(getApplicationContext());
                languagePopup.setListener(new LanguagePopup.SelectionListener() {
                    @Override
                    public void onItemSelected(LanguageItem item) {
                        // The old item is deselected before the index changes, so only one item
                        // stays selected. This relies on each item's type matching its list
                        // position.
                        if (item != null) {
                            languageItems.get(selectedLanguageIndex).setSelect(false);
                            selectedLanguageIndex = item.getType();
                            languageItems.get(selectedLanguageIndex).setSelect(true);
                            languageTypeText.setText(item.getCNName());
                        }
                    }

                    @Override
                    public void dismiss() {
                        languagePopupShowing = false;
                    }
                });
            }
            languagePopup.show(languageLayout, languageItems, languageLayout.getMeasuredWidth());
        } else {
            if (languagePopup != null) {
                languagePopup.hide();
            }
        }
    };

    /**
     * Picks the guide text for the current type. Any other type leaves text null, and the view
     * then keeps whatever text it already had.
     */
    private void setGuideStepText() {
        String text = null;
        switch (identifyType) {
            case 3:
                text = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                text = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                text = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                text = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
            case 2:
                text = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
        }
        if (!StringUtils.isEmpty(text)) {
            guideStepView.setText(text);
        }
    }

    /**
     * The language list must exist before resetToCapture indexes it, and updateGuideStep needs
     * guideStepView, which bindViews has already bound by the time this runs.
     */
    private void init() {
        initLanguageItems();
        picFile = AssetFileUtil.getPicFile(this);
        updateGuideStep();
    }

    /**
     * The dialog is created once and shown only when the fragment manager is alive and the dialog
     * is not already added, so repeated calls do not add it twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Scrolls so the checked radio's left edge is in view, unless the whole button already fits on
     * screen. Example: with a 1080 px screen, a button at x 900 with width 200 ends at 1100, so
     * the view scrolls to 900; a button at x 600 with width 200 ends at 800, so it scrolls to 0.
     */
    private void scrollToCheckedType() {
        View view = findViewById(typeRadioGroup.getCheckedRadioButtonId());
        int x = 0;
        if (view != null) {
            x = (int) view.getX();
            if (view.getWidth() + x < ScreenUtils.getScreenWidth()) {
                //不需要滚动
                x = 0;
            }
            if (scrollView != null) {
                scrollView.smoothScrollTo(x, (int) scrollView.getY());
            }
        }
    }

    /**
     * Turns the flash off, refreshes the icon, and hides the back button, type selector, capture
     * container and crop container together.
     */
    private void hideCaptureViews() {
        cameraView.setFlashMode(0);
        updateLightIcon();
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 检测token是否过期，未过期开始识别，过期先请求token
     */
    private void checkTokenAndRecognize() {
        // Token type 2 is checked first. If it has expired, recognize runs only after the fetch
        // succeeds; on failure the loading dialog closes and isRecognizing is cleared so another
        // attempt can start.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, new SuccessErrorCallback() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    dismissLoading();
                    isRecognizing = false;
                }
            });
        } else {
            recognize();
        }
    }


    /**
     * The dialog is built once and reused. When the user accepts, the gallery picker opens
     * directly from the callback.
     */
    private void showAlbumPermissionTips() {
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setResultCallback(new ResultListener() {
                @Override
                public void onResult(boolean accept) {
                    if (accept) {
                        ImagePicker.getInstance().pickFromGallery(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }


    /**
     * Dismisses only a dialog that is currently added, so calling this when nothing is showing
     * does nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        readIntent();
        if (identifyType == -1 ||
                identifyType == 2) {
            finish();
            return;
        }
        bindViews();
        setupTypeRadios();
        checkRadioForType();
        setupListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * The "clickback" statistic is sent only when IdentifyManager returns a function name for the
     * type; the activity finishes either way.
     */
    private void onBackClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * Checks the radio that matches identifyType. Types outside 3 to 6 leave the current check
     * unchanged, but the scroll is still posted.
     */
    private void checkRadioForType() {
        switch (identifyType) {
            case 3:
                typeRadioGroup.check(R.id.rb_fruit);
                break;
            case 4:
                typeRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb_animal);
                break;
            case 6:
                typeRadioGroup.check(R.id.rb_car);
                break;
        }
        //避免还没有初始化完成Width和x轴的位置，需要等布局刷新完成后再去滚动到选中的item
        postScrollToChecked();
    }


    /**
     * The parser is chosen by type: 3 uses ResultNumParser, 4 and 5 share RecognizeResponseParser,
     * and 6 uses ColorResultParser. The casts are unchecked, so T is whatever the chosen parser
     * produces. Any other type shows a toast and clears isRecognizing.
     */
    private <T extends BaseResult> void recognize() {
        ResponseParser<T> classfySubscribe = null;
        if (identifyType == 3) {
            classfySubscribe = (ResponseParser<T>) new ResultNumParser();
        } else if (identifyType == 4 || identifyType == 5) {
            classfySubscribe = (ResponseParser<T>) new RecognizeResponseParser();
        } else if (identifyType == 6) {
            classfySubscribe = (ResponseParser<T>) new ColorResultParser();
        }
        if (classfySubscribe == null) {
            ToastUtils.showShort("未知识别类型");
            isRecognizing = false;
            return;
        }
        // The image path is taken again from AssetFileUtil.getPicFile, the same call that set
        // picFile in init.
        IdentifyManager.getInstance().requestClassify(identifyType, AssetFileUtil.getPicFile(IdentifyCameraActivity.this).getAbsolutePath(), classfySubscribe, new InfoResultCallback<T>() {
            @Override
            public void onResult(T data) {
                // saveData becomes true only when the data has the class expected for the type and
                // contains at least one result. Only then is the data cached under that type's
                // ObjectCache key; otherwise a toast explains that nothing was recognized. Plant
                // and animal share PlantResult but are stored under separate keys.
                boolean saveData = false;
                if (identifyType == 3) {
                    if (!(data instanceof FruitResult)) {
                        saveData = false;
                    } else {
                        FruitResult fruitResult = (FruitResult) data;
                        if (fruitResult.getResult_num() <= 0) {
                            saveData = false;
                            ToastUtils.showShort("未识别到任何果蔬");
                        } else {
                            saveData = true;
                            ObjectCache.getInstance().putValue("IDENTIFY_FRUIT_DATA", fruitResult);
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (!(data instanceof PlantResult)) {
                        saveData = false;
                    } else {
                        PlantResult plantResult = (PlantResult) data;
                        if (plantResult.getResult() == null || plantResult.getResult().size() <= 0) {
                            saveData = false;
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                        } else {
                            saveData = true;
                            if (identifyType == 4) {
                                ObjectCache.getInstance().putValue("IDENTIFY_PLANT_DATA", plantResult);
                            } else if (identifyType == 5) {
                                ObjectCache.getInstance().putValue("IDENTIFY_ANIMAL_DATA", plantResult);
                            }
                        }
                    }
                } else if (identifyType == 6) {
                    if (!(data instanceof CarResult)) {
                        saveData = false;
                    } else {
                        CarResult carResult = (CarResult) data;
                        if (carResult.getResult() == null || carResult.getResult().size() <= 0) {
                            saveData = false;
                            ToastUtils.showShort("未识别到任何车型");
                        } else {
                            saveData = true;
                            ObjectCache.getInstance().putValue("IDENTIFY_CAR_DATA", carResult);
                        }
                    }
                }
                // The result screen gets the type and a save-function flag that is false when the
                // screen was opened from the daily tool.
                if (saveData) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    intent.putExtra("isShowSaveFunction", !isFromDailyTool);
                    startActivity(intent);
                }
                // Every result, saved or not, clears the flag, closes the loading dialog and
                // returns the UI to capture mode.
                isRecognizing = false;
                dismissLoading();
                resetToCapture();
            }

            @Override
            public void onInfo(IdentifyError error) {
                if (error != null) {
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                isRecognizing = false;
                dismissLoading();
            }
        });
    }

    /**
     * Posting defers the scroll until after the next layout pass, when the radio's x and width
     * have been measured.
     */
    private void postScrollToChecked() {
        typeRadioGroup.post(() -> scrollToCheckedType());
    }

    /**
     * The flash is turned off and the icon is refreshed before the save-and-recognize pipeline
     * starts.
     */
    private void onPhotoCaptured() {
        cameraView.setFlashMode(0);
        updateLightIcon();
        startRecognition();
    }

    /**
     * Restores the capture UI and hides the crop UI and the language popup. The old language item
     * is deselected before the index is reset to 0, so exactly one item stays selected.
     * languageItems must already be built.
     */
    private void resetToCapture() {
        updateLightIcon();
        backButton.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languagePopup != null) {
            languagePopup.hide();
        }
        languageItems.get(selectedLanguageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));

        selectedLanguageIndex = 0;
        languageItems.get(selectedLanguageIndex).setSelect(true);
    }

    /**
     * Each click rotates the crop image by a further 90 degrees.
     */
    private View.OnClickListener rotateClickListener = view -> cropImageView.rotate(90);

    /**
     * Switches from capture to crop mode with the flash off. The overlay frame is laid out again
     * from the view's current measured size and redrawn, so getFrameRect matches what is on
     * screen.
     */
    private void showCropMode() {
        cameraView.setFlashMode(0);
        updateLightIcon();

        // Hide capture UI
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        // Re-layout the overlay frame to the view's measured size
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();

        // Language selection is only shown for word recognition
        if (identifyType == 2) {
            if (languageLayout != null) languageLayout.setVisibility(View.VISIBLE);
        } else {
            if (languageLayout != null) languageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the "chongPai" statistic, clears the crop bitmap and returns to capture mode without
     * recognizing.
     */
    private View.OnClickListener cancelClickListener = v -> {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "chongPai")
                    .send();
        }
        cropImageView.setBitmap(null);
        resetToCapture();
    };

    /**
     * The overlay's frame rectangle is used to crop the bitmap. The cropped bitmap is placed in
     * displayImageView, which startRecognition later reads back as a BitmapDrawable.
     */
    private View.OnClickListener confirmClickListener = view -> {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "complete")
                    .send();
        }
        Rect cropRect = overlayView.getFrameRect();
        Bitmap cropped = cropImageView.crop(cropRect);
        displayImageView.setImageBitmap(cropped);
        onPhotoCaptured();
    };

    /**
     * Clears the displayed image and returns to capture mode.
     */
    private View.OnClickListener retakeClickListener = v -> {
        displayImageView.setImageBitmap(null);
        resetToCapture();
    };

    /**
     * Depends on constraintSet, cloned from bottomContainer in bindViews, so it must run after
     * bindViews. The tip is hidden when there is no auth service or the user is not logged in, and
     * applyTo pushes the change to the layout.
     */
    private void updateAdTipVisibility() {
        if ((ServiceManager.getAuthService() == null) || (!ServiceManager.getAuthService().isLoggedIn())) {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(bottomContainer);
    }

    /**
     * Set when a recognition starts and cleared on every completion or failure path, so a second
     * start returns early instead of running a parallel upload.
     */
    private boolean isRecognizing = false;

    /**
     * Loading is shown before the guard check; showLoading skips a dialog that is already added.
     * The background task reads the bitmap from displayImageView, so that view must hold a
     * BitmapDrawable. A successful save continues with compression; a false result or an exception
     * shows a toast and clears the flag.
     */
    private void startRecognition() {
        showLoading();
        if (isRecognizing) {
            return;
        }
        isRecognizing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressPicture();
                } else {
                    ToastUtils.showShort("识别失败");
                    isRecognizing = false;
                    dismissLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                isRecognizing = false;
                dismissLoading();
            }
        });

    }

    /**
     * Compresses picFile into the app's files directory, named "pic.jpg" by the CompressTarget. A
     * non-null compressed file moves on to the token check. A compression error clears the flag,
     * shows a toast and closes the loading dialog.
     */
    private void compressPicture() {
        ImageCompressor.compressAndSave(this, picFile, getFilesDir().getAbsolutePath(), new ImageCompressor
                .CompressListener() {
            @Override
            public void onSuccess(File compressedFile) {
                if (compressedFile != null) {
                    checkTokenAndRecognize();
                }
            }

            @Override
            public void error(Throwable error) {
                isRecognizing = false;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new CompressTarget() {
            @Override
            public String rename(String originalPath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Set when the "source" extra is "shortcut" or "appWidget".
     */
    private boolean fromWidget;

    /**
     * Reads the type, the daily-tool flag and typeIds from the extras. For the "appWidget" source,
     * the type is replaced by the value in the "dataBundle" extra, and a widget statistic is sent
     * only for plant (4) or animal (5). A missing intent leaves all fields unchanged.
     */
    private void readIntent() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        fromWidget = true;
                        break;
                    case "appWidget":
                        fromWidget = true;
                        Bundle bundleExtra = getIntent().getBundleExtra("dataBundle");
                        if (bundleExtra != null) {
                            identifyType = bundleExtra.getInt("IDENTIFY_TYPE", -1);
                            String functionName = null;
                            switch (identifyType) {
                                case 4:
                                    functionName = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    functionName = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(functionName)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", functionName)
                                        .send();
                            }

                        }
                        break;
                }
            }
        }
    }

    /**
     * The guide shows when MMKV holds true under the type's guide key; a key that was never
     * written counts as true. If IdentifyManager returns an empty key, the guide is hidden.
     */
    private void updateGuideStep() {
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean guideStepOne = false;
        if (!StringUtils.isEmpty(guideKey)) {
            guideStepOne = MMKV.defaultMMKV().decodeBool(guideKey, true);
        }
        if (guideStepOne) {
            guideStepView.setVisibility(View.VISIBLE);
            setGuideStepText();
        } else {
            guideStepView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Sends the "showResult" statistic just before the result screen is started.
     */
    private void reportShowResult() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * First queries the content resolver for the MediaStore DATA column. If the query throws or
     * returns no cursor, the URI's own path is used. If reading the row throws, null is returned.
     * The cursor is closed in every case once it exists.
     */
    private String getRealPathFromUri(Uri contentUri) {
        String filePath;
        // 尝试从媒体库获取路径
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            // 如果从媒体库获取失败，使用Uri的path
            filePath = contentUri.getPath();
        } else {
            try {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                filePath = cursor.getString(column_index);
            } catch (Exception e) {
                e.printStackTrace();
                filePath = null;
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Shows an interaction ad titled "view_results_interaction". The loading dialog stays up until
     * the ad appears, and recognition starts once the ad reports a response, whether or not it
     * succeeded. Without an ad service, recognition starts at once.
     */
    private void showResultAd() {
        if (ServiceManager.getAdService() != null) {
            TitleBarBuilder adRequest = new TitleBarBuilder(this);
            adRequest.setTitle("view_results_interaction");
            showLoading();
            ServiceManager.getAdService().showInteractionAd(adRequest, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onAdShow() {
                    dismissLoading();
                }

                @Override
                public void onResponse(boolean success) {
                    startRecognition();
                }
            });
        } else {
            startRecognition();
        }
    }

    /**
     * Views and constraint set that updateAdTipVisibility uses to show or hide the ad tip.
     */
    private TextView watchAdTip;
    private ConstraintLayout bottomContainer;
    private ConstraintSet constraintSet;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // With RESULT_OK the returned intent is expected to carry the image URI.
                Uri uri = data.getData();
                String imagePath = getRealPathFromUri(uri);

                // Decoding from the file path is tried first; if that gives no bitmap, the image
                // is read through the content resolver stream. If both fail, a null bitmap reaches
                // the crop view.
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                if (bitmap == null) {
                    // No file path for this URI: the image is read through the content resolver instead.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = ImageUtils.getBitmap(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cropImageView.setBitmap(bitmap);
                showCropMode();
            }
        } else if (requestCode == 3000) {
            //申请相册权限返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromGallery(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().pickFromGallery(IdentifyCameraActivity.this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                startRecognition();
            }
        } else if (requestCode == 30001) {//再次申请相机权限
            // The preview restarts only when the camera permission is now granted and the view was
            // bound.
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA) && cameraView != null) {
                cameraView.startPreview();
            }
        }
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES
                .P) {
            //8.x 不设置竖屏
        } else {
            //设置竖屏
            ScreenUtils.setPortrait(IdentifyCameraActivity.this);
        }
    }

    @Override
    public void onDestroy() {
        IdentifyManager.getInstance().loading.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent();
        resetToCapture();
        checkRadioForType();
        updateAdTipVisibility();
        updateGuideStep();
        setIntent(null);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // The preview is stopped whenever the activity pauses and restarted in onResume.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only the types listed in typeIds are made visible; radios for unlisted types keep the
     * visibility set in the layout, and unknown ids are ignored.
     */
    private void setupTypeRadios() {
        if (typeIds == null) {
            typeIds = IdentifyManager.DEFAULT_TYPES;
        }
        for (int i = 0; i < typeIds.length; i++) {
            int typeId = typeIds[i];
            if (typeId == 3) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Wires the capture callback, buttons and crop controls, and the back button through
     * QfqFunctionUtil.setClickEvent. The radio listener maps the checked id to identifyType, then
     * scrolls to that radio and refreshes the guide and ad tip for the new type; other ids leave
     * the type unchanged.
     */
    private void setupListeners() {
        setTakePictureCallback();
        lightButton.setOnClickListener(flashClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageLayout.setOnClickListener(languageClickListener);
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }

                postScrollToChecked();
                updateGuideStep();
                updateAdTipVisibility();
            }
        });
    }

    /**
     * Rebuilds the list in place: one item per language code, with type set to its index and only
     * the first item selected.
     */
    private void initLanguageItems() {
        if (languageItems == null) {
            languageItems = new ArrayList<>();
        }
        languageItems.clear();
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageItem languageItem = new LanguageItem();
            if (i == 0) {
                languageItem.setSelect(true);
            }
            languageItem.setValue(languageCodes[i]);
            languageItem.setType(i);
            languageItems.add(languageItem);
        }
    }

    /**
     * The language views are found inside cropContainer and the guide view inside
     * takePictureContainer. constraintSet must be cloned from bottomContainer before the first
     * updateAdTipVisibility call.
     */
    private void bindViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        scrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        lightButton = findViewById(R.id.light_button);
        takePhotoButton = findViewById(R.id.take_photo_button);
        displayImageView = findViewById(R.id.display_image_view);
        cropImageView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        arrowView = cropContainer.findViewById(R.id.iv_arrow);
        languageLayout = cropContainer.findViewById(R.id.ll_language_type);
        guideStepView = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        bottomContainer = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomContainer);
        updateAdTipVisibility();
    }

    /**
     * Only flash mode 1 shows the on icon; every other mode shows the off icon.
     */
    private void updateLightIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Sends the "photograph" statistic and then asks the camera to capture; the bitmap arrives
     * through the callback set in setTakePictureCallback.
     */
    private View.OnClickListener takePhotoClickListener = v -> {
        reportPhotograph();
        cameraView.takePicture();
    };

    /**
     * The captured bitmap goes straight into the crop view and the screen switches to crop mode;
     * recognition waits for the confirm button.
     */
    private void setTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
                @Override
                public void onPictureTaken(final Bitmap bitmap, final int orientation) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropImageView.setBitmap(bitmap);
                    showCropMode();
                }
            });
        }
    }

    /**
     * Sends the "photograph" statistic only when IdentifyManager returns a function name for the
     * current type.
     */
    private void reportPhotograph() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

}
