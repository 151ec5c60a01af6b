/*
 * Captures a photo with the camera or takes one from the gallery, lets the user crop and rotate
 * it, and sends the crop for classification as animal, fruit, plant or car, opening a result
 * screen on success. A captured or picked bitmap goes into cropView, and showCropView freezes the
 * preview. Confirming writes the cropped region into displayImageView, then runs a chain: an
 * optional VIP check or guide dialog, an IO-thread JPEG save, compression, a token refresh, and
 * recognition. identifyType and selectedTypeIndex are shared by the type picker, the tips,
 * statistics and parsing. rootConstraintSet is the one place where the crop container and tip bar
 * visibility live. initPage must parse the intent before binding views, because a missing type
 * closes the screen.
 */
package app.feature.identify.ui.identify.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.scan.goldenflamescan.R;
import com.app.cartoon.error.IdentifyError;
import camera.mask.view.CameraView;
import app.pub.identify.widget.ui.crop.CropImageView;
import app.crop.CropView;
import app.model.bean.IdentifyType;
import app.auth.BaseResult;
import app.auth.CarResult;
import app.auth.ResultList;
import app.dialog.loading.LoadingDialog;
import app.ui.identifydialog.VipAdTipDialog;
import permission.dialog.StoragePermissionDialog;
import app.history.ui.IdentifyImgTypeAdapter;
import app.ui.layout.SmoothLinearLayoutManager;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.base.BaseActivity2;
import app.camera.CameraControl;
import app.ads.core.AdCallbacks;
import app.io.AssetFileUtil;
import app.io.ImageCompressor;
import app.io.ObjectCache;
import app.ocr.parse.AltRecognizeResponseParser;
import app.ocr.parse.ColorResultParser;
import app.ocr.parse.ResponseParser;
import ai.service.AccessTokenManager;
import ai.service.IdentifyManager;
import ai.service.ImagePicker;
import ai.service.VipManager;
import app.support3.InfoResultCallback;
import app.support3.SuccessErrorCallback;
import app.sdk3.ServiceManager;
import app.titlebar.TitleBarBuilder;
import app.util5.ResultListener;
import app.compress.CompressTarget;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照识别界面
 */
public class IdentifyActivity extends BaseActivity2 {
    private static final String TAG = IdentifyActivity.class.getSimpleName();
    private ConstraintSet bottomConstraintSet;
    /**
     * Cloned once in bindViews. Every visibility change to the crop container and the tip bar is
     * made on this set and then reapplied to rootLayout, so the set must always describe the
     * current state of both.
     */
    private ConstraintSet rootConstraintSet;
    private TextView tipText;
    private ImageView tipIcon;
    /**
     * Created lazily by showTypeTip and cancelled in onDestroy. Its background thread runs
     * hideTipTask.
     */
    private Timer timer;
    /**
     * The pending two-second hide of the tip bar. It is cancelled before a new tip is shown, so an
     * older task cannot hide the new tip early.
     */
    private TimerTask hideTipTask;
    private ConstraintLayout tipLayout;
    private RecyclerView typeRecyclerView;

    // 新布局组件
    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private ImageView flashButton;
    private ImageView albumButton;
    private ImageView takePicButton;
    private CameraView cameraView;
    private ConstraintLayout cropContainer;
    private LinearLayout languageLayout;
    private CropImageView cropView;
    private CropView overlayView;
    private LinearLayout cancelButton;
    private LinearLayout rotateButton;
    private TextView confirmButton;
    private VipAdTipDialog guideDialog;
    /**
     * Holds the cropped bitmap. saveAndIdentify reads it back from here, so onConfirmCrop must
     * have set a BitmapDrawable before the identify chain starts.
     */
    private ImageView displayImageView;

    // 底部布局组件
    private ConstraintLayout bottomLayout;
    private SmoothLinearLayoutManager layoutManager;
    /**
     * 识别类型
     */
    private int identifyType = -1;
    /**
     * 用于判断是外部跳转过来的
     */
    private boolean isFromExternal;
    /**
     * 图片
     */
    private File imageFile;
    /**
     * 用于加载中显示
     */
    private LoadingDialog loadingDialog;
    /**
     * Built with its callback on first need, then reused for later permission prompts.
     */
    private StoragePermissionDialog albumPermissionDialog;
    /**
     * Parallel to typeNameResIds and typeValues: index i of each array describes the same option,
     * so all three must keep the same length and order.
     */
    private int[] typeIconResIds = new int[]{R.drawable.pub_identify_4_animal_icon,
            R.drawable.pub_identify_4_fruit_icon,
            R.drawable.pub_identify_4_plant_icon,
            R.drawable.pub_identify_4_car_icon};
    private int[] typeNameResIds = new int[]{R.string.pub_identify_animal,
            R.string.pub_identify_fruit,
            R.string.pub_identify_plant,
            R.string.pub_identify_car};
    /**
     * Type ids in display order; for example, index 0 pairs id 5 with the animal icon and name.
     * initTypeList keeps only the ids that also appear in typeIds.
     */
    private int[] typeValues = new int[]{5, 3, 4, 6};
    /**
     * 传递过来的识别类型id
     */
    private int[] typeIds;
    /**
     * 识别选项列表
     */
    private List<IdentifyType> identifyTypes;
    /**
     * Still null during the first selectDefaultType call from initTypeList, because it is created
     * afterwards; selectDefaultType checks for that.
     */
    private IdentifyImgTypeAdapter typeAdapter;
    /**
     * 选择中识别类型的position
     */
    private int selectedTypeIndex = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Applied only from API 23 up, where the light status-bar flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 全屏并使用浅色状态栏图标
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Parsed before any view work because identifyType decides whether the screen stays open
        // at all.
        parseIntent();
        // No usable type, whether the extra is missing or a widget bundle lacks it, closes the
        // screen before views are bound.
        if (identifyType == -1) {
            finish();
            return;
        }
        // Order matters: setClickListeners installs the capture callback on cameraView, and init
        // needs typeRecyclerView, and both views come from bindViews.
        bindViews();
        setClickListeners();
        init();
    }

    private void init() {
        // Destination of the full-quality cropped JPEG that saveAndIdentify writes.
        imageFile = AssetFileUtil.getPicFile(this);
        initTypeList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 is handled as the gallery pick result. 3000 is handled as a return after which the
        // read permission is checked again, and the gallery opens only if it is now granted.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // The URI is first resolved to a file path; the path can be null, which leads to
                // the stream fallback below.
                String imagePath = getPathFromUri(uri);
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                if (bitmap == null) {
                    // No file path for this URI: the image is read through the content resolver instead.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = ImageUtils.getBitmap(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cropView.setBitmap(bitmap);
                // Posted so the overlay reads cropView's matrix on a later pass of the main
                // thread, after the new bitmap has been applied.
                cropView.post(IdentifyActivity.this::syncOverlayMatrix);
                showCropView();
            }
        } else if (requestCode == 3000) {
            // On API 33 and up, the single READ_MEDIA_IMAGES permission replaces the storage
            // group, matching openAlbumWithPermission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Preview stops whenever the screen leaves the foreground and restarts in onResume.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        IdentifyManager.getInstance().loading.setValue(true);
        // The timer exists only once a tip has been shown. Cancelling it drops a pending hide task
        // so the task cannot touch views after destruction.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is installed so parseIntent reads it, and it is cleared again afterwards,
        // so getIntent() no longer returns it.
        setIntent(intent);
        parseIntent();
        showCameraPreview();
        // If the new type is not among the shown options, including -1, selectDefaultType finishes
        // the activity.
        selectDefaultType();
        setIntent(null);
    }

    /**
     * Reads IDENTIFY_TYPE and typeIds from the intent. For source "appWidget", the type is
     * replaced by the one in the dataBundle extra, and a statistics event is sent only for ids 5
     * and 4. "shortcut" only marks the launch as external. When the bundle is absent, the outer
     * IDENTIFY_TYPE value stays.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            //typeIds用于显示选项，根据选择的id设置identifyType
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String isFrom = getIntent().getStringExtra("source");
            String typeName = null;
            if (!StringUtils.isEmpty(isFrom)) {
                switch (isFrom) {
                    case "appWidget":
                        isFromExternal = true;
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            //如果是入口则只区分动植物
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            switch (identifyType) {
                                case 5:
                                    typeName = getResources().getString(R.string.pub_identify_animal);
                                    break;
                                case 4:
                                    typeName = getResources().getString(R.string.pub_identify_plant);
                                    break;
                            }
                            if (!StringUtils.isEmpty(typeName)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", typeName).send();
                            }
                        }
                        break;
                    case "shortcut":
                        isFromExternal = true;
                        break;
                }
            }
        }
    }

    private void bindViews() {
        // 绑定新布局组件
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        flashButton = findViewById(R.id.iv_flash);
        albumButton = findViewById(R.id.iv_album);
        takePicButton = findViewById(R.id.iv_take_pic);

        typeRecyclerView = findViewById(R.id.rv_identify_type);
        tipLayout = findViewById(R.id.cl_tip);
        tipIcon = findViewById(R.id.iv_type_tip_icon);
        tipText = findViewById(R.id.tv_type_tip);
        cropContainer = findViewById(R.id.crop_container);
        languageLayout = findViewById(R.id.ll_language_type);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        cancelButton = findViewById(R.id.ll_cancel);
        rotateButton = findViewById(R.id.ll_rotate);
        confirmButton = findViewById(R.id.tv_confirm);
        displayImageView = findViewById(R.id.display_image_view);

        // 隐藏语言布局
        languageLayout.setVisibility(View.GONE);

        bottomLayout = findViewById(R.id.cl_bottom);
        bottomConstraintSet = new ConstraintSet();
        // clone copies the constraints and visibility as currently laid out. Later applyTo calls
        // start from that state plus any visibility changes made on the set.
        bottomConstraintSet.clone(bottomLayout);

        rootConstraintSet = new ConstraintSet();
        rootConstraintSet.clone(rootLayout);
    }

    private void setClickListeners() {
        // Hooks the capture result into the crop flow; the button listeners below only start
        // actions.
        initTakePictureCallback();
        // 设置新布局点击事件
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(flashButton, this::toggleFlash);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePictureClicked);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onRetake);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmCrop);
        QfqFunctionUtil.setClickEvent(rotateButton, this::onRotateClicked);
    }

    private void initTakePictureCallback() {
        // 拍照完成后进入裁剪界面
        cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                cropView.setBitmap(bitmap);
                cropView.post(IdentifyActivity.this::syncOverlayMatrix);
                showCropView();
            }
        });
    }

    /**
     * Clears any previous selection, then selects the first option whose id equals identifyType.
     * Example: typeIds {4,5} leaves [animal(5), plant(4)], so identifyType 4 selects index 1. With
     * no match the screen finishes, so selectType can rely on a valid selectedTypeIndex.
     */
    private void selectDefaultType() {
        if (selectedTypeIndex != -1) {
            identifyTypes.get(selectedTypeIndex).setSelected(false);
            if (typeAdapter != null) {
                // The string is passed as a payload, so the adapter receives it in its
                // payload-aware bind instead of doing a plain full rebind.
                typeAdapter.notifyItemChanged(selectedTypeIndex, "更新背景");
            }
            selectedTypeIndex = -1;
        }
        for (int i = 0; i < identifyTypes.size(); i++) {
            IdentifyType item = identifyTypes.get(i);
            if (item.getTypeId() == identifyType) {
                item.setSelected(true);
                selectedTypeIndex = i;
                break;
            }
        }
        if (typeAdapter != null && selectedTypeIndex != -1) {
            typeAdapter.notifyItemChanged(selectedTypeIndex, "更新背景");
        }
        if (selectedTypeIndex == -1) {
            finish();
            return;
        }
        if (layoutManager != null && typeRecyclerView != null) {
            layoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedTypeIndex);
        }
    }

    private void initTypeList() {
        if (identifyTypes == null) {
            identifyTypes = new ArrayList<>();
        }
        identifyTypes.clear();
        layoutManager = new SmoothLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        typeRecyclerView.setLayoutManager(layoutManager);
        int padding = SizeUtils.dp2px(30);
        typeRecyclerView.addItemDecoration(new ListSpacingDecoration(padding, 0, false));
        // Without explicit ids from the intent, the shared default set decides which options
        // appear.
        if (typeIds == null) {
            typeIds = IdentifyManager.DEFAULT_TYPES;
        }
        // Guards against the default set also being null.
        if (typeIds == null) {
            finish();
            return;
        }
        List<IdentifyType> list = new ArrayList<>();
        // Builds all four candidate options from the parallel arrays before filtering them.
        for (int i = 0; i < typeValues.length; i++) {
            IdentifyType type = new IdentifyType();
            type.setTypeId(typeValues[i]);
            type.setTypeName(getString(typeNameResIds[i]));
            type.setTypeIconResId(typeIconResIds[i]);
            list.add(type);
        }
        // Marks each candidate whose id appears in typeIds. Ids not in typeValues are ignored, and
        // duplicate ids just mark the same option again.
        for (int id : typeIds) {
            for (IdentifyType type : list) {
                if (id == type.getTypeId()) {
                    type.setFlag(true);
                }
            }
        }
        // Removal goes through the iterator, which avoids the ConcurrentModificationException that
        // removing inside a for-each would throw.
        Iterator<IdentifyType> it = list.iterator();
        while (it.hasNext()) {
            if (!it.next().isFlag()) {
                it.remove();
            }
        }
        // The result keeps typeValues order, not typeIds order: typeIds {6,5} yields [animal,
        // car].
        identifyTypes.addAll(list);
        // Runs before the adapter exists, so it only marks the selected item, and the adapter
        // built next reads that state. If it calls finish(), the lines below still run.
        selectDefaultType();
        typeAdapter = new IdentifyImgTypeAdapter(identifyTypes);
        // Row taps arrive as indexes into identifyTypes.
        typeAdapter.setListener(this::selectType);
        typeRecyclerView.setAdapter(typeAdapter);
    }

    private void selectType(int index) {
        // Tapping the row that is already selected does nothing, so the tip is not shown again.
        if (selectedTypeIndex == index) {
            return;
        }
        // Relies on selectedTypeIndex being a valid index, which selectDefaultType establishes, or
        // else it finishes the screen.
        IdentifyType beforeType = identifyTypes.get(selectedTypeIndex);
        beforeType.setSelected(false);
        typeAdapter.notifyItemChanged(selectedTypeIndex, "更新背景");
        selectedTypeIndex = index;
        IdentifyType afterType = identifyTypes.get(selectedTypeIndex);
        afterType.setSelected(true);
        typeAdapter.notifyItemChanged(selectedTypeIndex, "更新背景");
        // identifyType follows the selection, so capture statistics, parser choice and the upload
        // after this use the new type.
        identifyType = identifyTypes.get(selectedTypeIndex).getTypeId();
        if (layoutManager != null && typeRecyclerView != null) {
            layoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedTypeIndex);
        }
        showTypeTip();
    }

    private void showTypeTip() {
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        String tipStr = null;
        int tipIconId = 0;
        // Only the four known ids have a tip. For any other value, the text and icon keep their
        // previous content, but the bar is still shown.
        switch (identifyType) {
            case 4:
                tipStr = getString(R.string.pub_identify_plant_identify);
                tipIconId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                tipStr = getString(R.string.pub_identify_animal_identify);
                tipIconId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 3:
                tipStr = getString(R.string.pub_identify_fruit_identify);
                tipIconId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 6:
                tipStr = getString(R.string.pub_identify_car_identify);
                tipIconId = R.drawable.pub_identify_4_car_tip_icon;
                break;
        }
        if (!StringUtils.isEmpty(tipStr)) {
            tipText.setText(tipStr);
        }
        if (tipIconId != 0) {
            tipIcon.setImageResource(tipIconId);
        }
        // Visibility is set on the root constraint set and applied, because applyTo would
        // otherwise reset a visibility set directly on the view back to the set's value.
        rootConstraintSet.setVisibility(tipLayout.getId(), View.VISIBLE);
        rootConstraintSet.applyTo(rootLayout);
        if (timer == null) {
            timer = new Timer();
        }
        // The TimerTask runs on the timer's background thread, so the hide is posted to the UI
        // thread before it touches views.
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> {
                    rootConstraintSet.setVisibility(tipLayout.getId(), View.INVISIBLE);
                    rootConstraintSet.applyTo(rootLayout);
                });
            }
        };
        // The tip disappears two seconds after the most recent selection.
        timer.schedule(hideTipTask, 2000);
    }

    private void showGuideDialog() {
        if (guideDialog == null) {
            guideDialog = new VipAdTipDialog();
        }
        // The callback is reassigned on every show, while the dialog instance is reused.
        guideDialog.setCallback(new VipAdTipDialog.TipCallback() {
            @Override
            public void onVipResult(boolean result) {
                if (result){
                    // Posted through handler instead of starting the save directly inside the
                    // dialog callback.
                    handler.post(IdentifyActivity.this::triggerSave);
                }
            }

            @Override
            public void close() {
                // Closing the guide dialog leads to showCancelAd; identification does not continue
                // on this path.
                showCancelAd();
            }

            @Override
            public void onExperience() {
                // Identification proceeds once the reward ad reports back, whatever result or
                // message it passes.
                IdentifyManager.getInstance().showRewardAd(identifyType, IdentifyActivity.this, new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onResponse(boolean result, String errorMsg) {
                        triggerSave();
                    }
                });

            }
        });
        // Skipped when the fragment manager is destroyed or the dialog is already added, so the
        // dialog is never shown twice or on a torn-down activity.
        if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.showWithType(getSupportFragmentManager(), identifyType);
        }
    }

    /**
     * Receives the VIP status: true goes straight to identification, and false shows the guide
     * dialog, which can still lead there through VIP or a reward ad.
     */
    private void onLoginResult(boolean result) {
        if (result) {
            saveAndIdentify();
        } else {
            showGuideDialog();
        }
    }

    private void triggerSave() {
        saveAndIdentify();
    }

    private void checkLoginThenIdentify() {
        // 拍照时已经关闭闪光灯，这里确保状态同步
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();

        // With no auth service or no logged-in user, identification runs without a VIP check; only
        // logged-in users go through checkVipStatus.
        if (ServiceManager.getAuthService() == null || !ServiceManager.getAuthService().isLoggedIn()) {
            saveAndIdentify();
        } else {
            VipManager.getInstance().checkVipStatus(this::onLoginResult);
        }
    }

    private void saveAndIdentify() {
        // Shown once here and dismissed further down the chain, either on a failure or after
        // recognition returns.
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread. The cast requires displayImageView to hold a
                // BitmapDrawable, which onConfirmCrop sets.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                // Writes the crop to imageFile as JPEG; the Boolean reports whether the write
                // succeeded.
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false result ends the chain with a toast.
                if (result != null && result) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoadingDialog();
                }
            }
        });
    }

    private void compressImage() {
        // The compressed copy is written into the app's files directory; the CompressTarget below
        // fixes its name to "pic.jpg", so each run overwrites the previous one.
        ImageCompressor.compressAndSave(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // The returned file is not passed on; recognizeImage reads its own path from
                    // AssetFileUtil.getPicFile.
                    checkQuotaThenRecognize();
                }
            }

            @Override
            public void error(Throwable error) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoadingDialog();
            }
        }, new CompressTarget() {
            @Override
            public String rename(String originalPath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Type 6 responses are parsed by ColorResultParser and expected as CarResult; all others are
     * parsed by AltRecognizeResponseParser and expected as ResultList. A non-empty result is
     * stored in ObjectCache under IDENTIFY_CAR_DATA or IDENTIFY_IMG_DATA before
     * IdentifyResultActivity2 is started with the type.
     */
    private <T extends BaseResult> void recognizeImage() {
        ResponseParser responseParser;
        if (identifyType == 6) {
            responseParser = new ColorResultParser();
        } else {
            responseParser = new AltRecognizeResponseParser();
        }
        // Uploads the file at AssetFileUtil.getPicFile(this), the same call init used to set
        // imageFile.
        IdentifyManager.getInstance().requestClassify(identifyType,
                AssetFileUtil.getPicFile(this).getAbsolutePath(), responseParser, new InfoResultCallback<T>() {
                    @Override
                    public void onResult(T result) {
                        // Stays false for a result of an unexpected class, a null list or an empty
                        // list; only true opens the result screen.
                        boolean isDataSuccess = false;
                        if (identifyType == 6) {
                            if (result instanceof CarResult) {
                                CarResult data = (CarResult) result;
                                if (data.getResult() != null && data.getResult().size() > 0) {
                                    ObjectCache.getInstance().putValue("IDENTIFY_CAR_DATA", data);
                                    isDataSuccess = true;
                                }else{
                                    ToastUtils.showShort("未识别到任何车型");
                                }
                            }
                        } else {
                            if (result instanceof ResultList) {
                                ResultList data = (ResultList) result;
                                if (data.getResult() != null && data.getResult().size() > 0) {
                                    ObjectCache.getInstance().putValue("IDENTIFY_IMG_DATA", data);
                                    isDataSuccess = true;
                                }else{
                                    // Types other than 4 and 5 reaching this branch, such as 3,
                                    // get the fruit-and-vegetable wording.
                                    String source = "";
                                    if (identifyType == 4) {
                                        source = "植物";
                                    }else if (identifyType == 5) {
                                        source = "动物";
                                    }else {
                                        source = "果蔬";
                                    }
                                    ToastUtils.showShort("未识别到任何" + source);
                                }
                            }
                        }
                        // The camera returns to preview before the result screen opens, so
                        // navigating back lands on a live camera instead of the crop view.
                        showCameraPreview();
                        if (isDataSuccess) {
                            reportShowResult();
                            Intent intent = new Intent(IdentifyActivity.this, IdentifyResultActivity2.class);
                            intent.putExtra("IDENTIFY_TYPE", identifyType);
                            startActivity(intent);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onInfo(IdentifyError errorInfo) {
                        if (errorInfo != null) {
                            // Shows the raw error code and message from the service.
                            ToastUtils.showShort("errorCode:" + errorInfo.getError_code() + ",errorMessage:" + errorInfo.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                        }
                        dismissLoadingDialog();
                    }
                });
    }

    private void reportShowResult() {
        String showResultId = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        // An empty function name for the type skips the event; the other report helpers use the
        // same guard.
        if (!StringUtils.isEmpty(showResultId)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", showResultId).params("use_function_desc", "showResult").send();
        }
    }

    /**
     * 根据Uri获取图片的真实路径
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor;
        try {
            // A query that throws is treated like a null cursor.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            cursor = null;
        }
        if (cursor == null) {
            // Falls back to the URI's own path, which is the file path for a file URI.
            path = uri.getPath();
        } else {
            try {
                // A missing row, or a getColumnIndex of -1, makes getString throw. That is caught,
                // and path stays null so onActivityResult falls back to reading the stream.
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed in finally so the cursor is released even when reading fails.
                cursor.close();
            }
        }
        return path;
    }

    private void showCameraPreview() {
        if (cameraView != null) {
            cameraView.startPreview();
        }
        updateFlashIcon();
        // Hiding the crop container through the root set reverses showCropView.
        rootConstraintSet.setVisibility(cropContainer.getId(), View.INVISIBLE);
        rootConstraintSet.applyTo(rootLayout);
    }

    private void onBackClicked() {
        String showResultId = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(showResultId)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", showResultId).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // The modes used here are 0 (off) and 1 (on); any mode other than 0 toggles to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        if (cameraView == null) return;
        // The lit icon shows only for mode 1; every other mode shows the off icon.
        if (cameraView.getFlashMode() == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    private void onAlbumClicked() {
        openAlbumWithPermission();
    }

    private void openAlbumWithPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // When permission is missing, the rationale dialog is shown, and its callback opens the
        // gallery once permission is granted.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickFromGallery(this);
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultCallback(new ResultListener() {
                @Override
                public void onResult(boolean authState) {
                    if (authState) {
                        ImagePicker.getInstance().pickFromGallery(IdentifyActivity.this);
                    }
                }
            });
        }
        // Same guard as the other dialogs, preventing a duplicate or late show.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void onTakePictureClicked() {
        // The statistics event is sent before capture, even when cameraView is null.
        reportPhotograph();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void reportPhotograph() {
        String id = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(id)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", id).params("use_function_desc", "photograph").send();
        }
    }

    private void showCropView() {
        // 拍照后关闭闪光灯
        if (cameraView != null) {
            // Flash is forced off and preview stopped, so the captured frame stays still under the
            // crop UI; checkLoginThenIdentify repeats the flash reset.
            cameraView.setFlashMode(0);
        }
        // 停止预览
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        updateFlashIcon();

        rootConstraintSet.setVisibility(cropContainer.getId(), View.VISIBLE);
        rootConstraintSet.applyTo(rootLayout);
        // 确保 CropView 正确布局框架
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private void syncOverlayMatrix() {
        // Passes cropView.getMatrix() to the overlay; it is called through post after each new
        // bitmap so the overlay matches the displayed image.
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    private void onRetake() {
        String id = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(id)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", id).params("use_function_desc", "chongPai").send();
        }
        // Drops the bitmap from cropView before returning to the live preview.
        cropView.setBitmap(null);
        showCameraPreview();
    }

    private void onConfirmCrop() {
        String id = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(id)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", id).params("use_function_desc", "complete").send();
        }
        // The overlay's frame rectangle selects the region of cropView's image; this crop, not the
        // full photo, is what gets saved and uploaded.
        Rect frameRect = overlayView.getFrameRect();
        Bitmap cropped = cropView.crop(frameRect);
        displayImageView.setImageBitmap(cropped);
        checkLoginThenIdentify();
    }

    private void onRotateClicked() {
        cropView.rotate(90);
    }

    private void showCancelAd() {
        if (ServiceManager.getAdService() != null) {
            // Runs when the guide dialog closes; the ad's result is ignored, and nothing continues
            // after it.
            TitleBarBuilder params = new TitleBarBuilder(this, "pafccancel_interaction");
            ServiceManager.getAdService().showAd(params, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onResponse(boolean result) {

                }
            });

        }
    }

    private void checkQuotaThenRecognize() {
        // Token 2 is checked and refreshed before upload. A failed refresh only dismisses the
        // loading dialog and shows no message.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, new SuccessErrorCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            recognizeImage();
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            // show() is wrapped because committing after state is saved throws. The failure is
            // logged, and the chain continues without a dialog.
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void dismissLoadingDialog() {
        // The isAdded check makes dismiss a no-op when the dialog was never shown or is already
        // gone, so several branches can call it safely.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
