/*
 * Runs a camera page that builds a list of images for text recognition from photos and album
 * picks, or replaces one existing image in place. initPage reads the launch extras, then binds
 * views, wires the click handlers and the capture callback, and init starts a new session by
 * emptying ItemStore and the cache folder, except in replace mode. Photos are saved as JPEGs in
 * the cache and appended as camera entries. Album picks come back through onActivityResult and are
 * merged on an IO thread. The complete button opens IdentifyWordActivity; in replace mode the page
 * instead edits one ItemStore entry and finishes with result code 9011.
 */
package app.feature.identify.ui.ocr.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.scan.goldenflamescan.R;
import camera.mask.view.CameraView;
import app.convert.PathBean;
import app.convert.PicBean;
import app.identify.ocr.dialog.OcrGuideDialog;
import app.ui.base.BaseActivity2;

import app.camera.CameraControl;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import ai.service.PermissionSettings;

import app.model2.ItemStore;

import app.support.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR 识别 相机
 */
public class OcrCameraActivity extends BaseActivity2 {

    private static final String TAG = OcrCameraActivity.class.getSimpleName();

    private ImageView backView;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView flashStatusText;
    private CameraView cameraView;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private TextView completeText;
    private ConstraintLayout bottomLayout;
    /**
     * Working copy of bottomLayout's constraints. The visibility of the complete text is changed
     * on this set and then pushed to the layout with applyTo, so initViews must clone it before
     * any change is applied.
     */
    private ConstraintSet constraintSet;

    // 指导弹窗
    private OcrGuideDialog guideDialog;
    // OCR 图片信息列表
    private List<PicBean> imageItems;
    // 最大数量限制
    private final int maxCount = 10;

    // 已选中的相册图片路径
    private List<String> selectedPaths;

    /**
     * Set from the "isReplace" extra. When true the page edits one existing ItemStore entry
     * instead of appending, imageItems is left null, and both the camera and album paths end with
     * setResult(9011).
     */
    private boolean isReplace = false;
    /**
     * Index of the entry to replace, or -1 when the extra is missing. With -1 a photo taken in
     * replace mode is saved to the cache, but no entry changes and the page stays open.
     */
    private int replacePosition = -1;
    /**
     * Only forwarded to IdentifyWordActivity.launchFrom when the complete text is tapped.
     */
    private boolean fromDailyTool = false;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    /**
     * The extras are read before initViews, initListeners and init because init and the callbacks
     * branch on isReplace. A widget launch only sends a statistics event with the word-recognition
     * label and changes nothing else.
     */
    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null){
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition",-1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean isFromWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            if (isFromWidget) {
                // 点击桌面微件功能
                QfqStatistics.create("touchWidgets_function")
                        .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word))
                        .send();
            }
        }
        // Order matters: initListeners attaches handlers to the views found by initViews, and init
        // uses the constraintSet created there.
        initViews();
        initListeners();
        init();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        backView = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash);
        flashStatusText = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        albumButton = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        completeText = findViewById(R.id.tv_complete);
        bottomLayout = findViewById(R.id.cl_bottom);
        // The set is cloned only once, so each later applyTo writes back this cloned state plus
        // the visibility changes made on it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        initPictureCallback();
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(flashLayout, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::captureImage);
        QfqFunctionUtil.setClickEvent(completeText, this::onCompleteClick);
    }

    private void init(){
        // The complete text starts hidden and becomes visible only after the first image is added.
        constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
        constraintSet.applyTo(bottomLayout);
        // Replace mode keeps the current list and the cached files, because the entry being edited
        // and its siblings belong to the session that is already open.
        if (isReplace) {
            return;
        }
        // 初始化 OCR 相关内容
        String ocrCache = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(ocrCache)) {
            FileUtils.deleteAllInDir(ocrCache);
        }
        ItemStore.getInstance().clearItems();
        imageItems = ItemStore.getInstance().getItems();

        // The guide is shown while the flag is unset or true. showGuideDialog writes false only
        // when it actually shows the dialog.
        if (MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW", true)){
            showGuideDialog();
        }
    }

    private void closePage() {
        finish();
    }

    /**
     * 初始化拍照回调
     */
    private void initPictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {
                    // A null bitmap is ignored, with no toast and no list change.
                    if (bitmap != null) {
                        // Saved into the same cache folder that init clears, so these files are
                        // removed when the next normal session starts.
                        File imageFile = createImageFile();
                        ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
                        ToastHelper.showCenteredToast(getResources().getString(R.string.pub_identify_take_success));
                        // In replace mode the entry at replacePosition is pointed at the new file,
                        // marked as a camera image, and its bitmap and crop rect are reset. The
                        // caller then receives result code 9011 and the page closes.
                        if (isReplaceMode(OcrCameraActivity.this)) {
                            if (getReplacePosition(OcrCameraActivity.this) != -1){
                                // 替换拍照
                                PicBean imageItem = ItemStore.getInstance().getItems().get(getReplacePosition(OcrCameraActivity.this));
                                imageItem.setBitmap(null);
                                imageItem.setFilePath(imageFile.getAbsolutePath());
                                imageItem.setAlbum(false);
                                imageItem.resetRectF();
                                setResult(9011);
                                finish();
                            }
                        } else {
                            // 添加新的拍照
                            getImageItems(OcrCameraActivity.this).add(new PicBean(imageFile.getAbsolutePath(), false));
                            getCompleteText(OcrCameraActivity.this).setText(String.format(getResources().getString(R.string.pub_identify_complete_count), getImageItems(OcrCameraActivity.this).size()));
                            getConstraintSet(OcrCameraActivity.this).setVisibility(getCompleteText(OcrCameraActivity.this).getId(), View.VISIBLE);
                            getConstraintSet(OcrCameraActivity.this).applyTo(getBottomLayout(OcrCameraActivity.this));
                        }
                    }
                }
            });
        }
    }

    private File createImageFile() {
        // Files are named by System.currentTimeMillis() with a .jpg suffix, inside the folder that
        // init empties.
        String picPath = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(picPath);
        return new File(picPath + "/", System.currentTimeMillis() + ".jpg");
    }

    /**
     * 使用相机拍摄
     */
    private void captureImage() {
        // The cap of ten applies only outside replace mode. With ten entries the capture is
        // refused with a toast and the camera is never triggered. In replace mode imageItems is
        // null, so the isReplace test must come first.
        if (!isReplace && getImageItems(OcrCameraActivity.this).size() >= maxCount) {
            ToastHelper.showCenteredToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
            return;
        }
        if (cameraView != null){
            cameraView.takePicture();
        }
    }

    /**
     * 获取图片列表（静态包内类访问）
     */
    private static List getImageItems(OcrCameraActivity activity) {
        return activity.imageItems;
    }

    private void onFlashClick() {
        toggleFlash();
    }

    private void onAlbumClick() {
        requestStoragePermission();
    }

    private void onCompleteClick() {
        // With no images the tap does nothing and the page stays open.
        if (imageItems.isEmpty()){
            return;
        }
        // ItemStore is not cleared here, so the next page can read the collected list from it
        // after this page finishes.
        IdentifyWordActivity.launchFrom(this, fromDailyTool);
        finish();
    }

    /**
     * 切换闪光灯（0 关闭，1 开启）
     */
    private void toggleFlash() {
        if (cameraView != null) {
            // Mode 0 is off and 1 is on. The icon and label are picked from the mode read back
            // after setting it, so the UI follows the mode the camera view reports rather than the
            // one requested.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    /**
     * 打开相册选择器
     */
    private void openAlbumSelect(){
        if (isReplace) {
            // Replace mode opens the album page with a limit of one and no preselected paths,
            // because only a single entry is being replaced.
            SelectAlbumActivity.start(OcrCameraActivity.this, 1, true, null);
        } else {
            if (null == selectedPaths) {
                selectedPaths = new ArrayList<>();
            }
            // Rebuilt on each open from the album entries currently in the list and passed to the
            // album page as its current selection.
            selectedPaths.clear();
            for (PicBean sourceImage : imageItems) {
                if (sourceImage.isAlbum()){
                    selectedPaths.add(sourceImage.getFilePath());
                }
            }
            // The limit passed is maxCount minus the current list size, counting both photos and
            // album entries. With four images, for example, 10 - 4 = 6.
            SelectAlbumActivity.start(OcrCameraActivity.this, maxCount - getImageItems(OcrCameraActivity.this).size(), false, selectedPaths);
        }
    }

    /**
     * 显示指导弹窗
     */
    private void showGuideDialog() {
        // The dialog instance is reused. It is shown only while the fragment manager is alive and
        // the dialog is not already added, and the first-show flag is cleared only then, so a
        // skipped show is tried again on a later launch.
        if (guideDialog == null) {
            guideDialog = new OcrGuideDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()){
            MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW", false);
            guideDialog.show(getSupportFragmentManager(), "ocrGuide");
        }
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        // permissions stays null when access is already granted. Android 13 and later ask only for
        // READ_MEDIA_IMAGES, and earlier versions ask for the storage group. hasFirstRequest
        // stores shouldShowRequestPermissionRationale for the key permission, which is true after
        // an earlier ordinary denial.
        String[] permissions = null;
        boolean hasFirstRequest = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (!PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)){
                permissions = new String[] { android.Manifest.permission.READ_MEDIA_IMAGES };
                hasFirstRequest = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
            }
        }else {
            if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                hasFirstRequest = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (null == permissions){
            // 已获取存储权限
            openAlbumSelect();
        }else {
            // 请求存储权限
            requestPermissionsWithRationale(permissions, hasFirstRequest);
        }
    }

    /**
     * 请求权限并处理解析
     */
    private void requestPermissionsWithRationale(String[] permissions, boolean hasFirstRequest){
        if (permissions == null || permissions.length == 0) {
            return;
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                openAlbumSelect();
            }

            @Override
            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever,
                                 @NonNull @NonNullMarker List<String> permissionsDenied) {
                // Only a permanent denial leads to PermissionSettings, and only when no rationale
                // was due before this request. Its return arrives in onActivityResult with request
                // code 3000. Ordinary denials do nothing.
                if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                    if (!hasFirstRequest){
                        PermissionSettings.getInstance().requestFromActivity(OcrCameraActivity.this, 3000);
                    }
                }
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the permission settings, the grant is checked again with the same version
        // split as requestStoragePermission, and the album opens only if access is now granted.
        if (requestCode == 3000){
            boolean granted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                granted = PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES);
            }else {
                granted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
            }
            if (granted){
                openAlbumSelect();
            }
        }else if (requestCode == 9000 && resultCode == 9001 && data != null) {
            List<PathBean> albums = (List<PathBean>) data.getSerializableExtra("selectAlbumData");
            // The list is changed on an IO thread. The views are updated in onSuccess, which
            // ThreadUtils delivers on the main thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    if (isReplaceMode(OcrCameraActivity.this)) {
                        List<PicBean> items = ItemStore.getInstance().getItems();
                        if (albums != null && albums.size() > 0) {
                            // Here the index is checked against the list bounds. A -1 or
                            // out-of-range position leaves the list unchanged, yet onSuccess still
                            // returns 9011 and finishes the page.
                            if (items != null && getReplacePosition(OcrCameraActivity.this) >= 0 && getReplacePosition(OcrCameraActivity.this) < items.size()) {
                                PicBean imageItem = items.get(getReplacePosition(OcrCameraActivity.this));
                                imageItem.setBitmap(null);
                                imageItem.setAlbum(true);
                                imageItem.resetRectF();
                                // Only the first picked path is used, even if several were
                                // returned.
                                imageItem.setFilePath(albums.get(0).getPath());
                            }
                        }
                    } else {
                        applyAlbums(albums);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    if (isReplaceMode(OcrCameraActivity.this)) {
                        setResult(9011);
                        finish();
                    } else {
                        // When the merge leaves no images, for example after every album picture
                        // is unselected and no photo was taken, the complete text is hidden and
                        // reset to its plain label. Otherwise it shows the count.
                        if (getImageItems(OcrCameraActivity.this).isEmpty()) {
                            getConstraintSet(OcrCameraActivity.this).setVisibility(getCompleteText(OcrCameraActivity.this).getId(), View.INVISIBLE);
                            getCompleteText(OcrCameraActivity.this).setText(getResources().getString(R.string.pub_identify_complete));
                        } else {
                            getConstraintSet(OcrCameraActivity.this).setVisibility(getCompleteText(OcrCameraActivity.this).getId(), View.VISIBLE);
                            getCompleteText(OcrCameraActivity.this).setText(String.format(getResources().getString(R.string.pub_identify_complete_count), getImageItems(OcrCameraActivity.this).size()));
                        }
                        getConstraintSet(OcrCameraActivity.this).applyTo(getBottomLayout(OcrCameraActivity.this));
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Paired with stopPreview (which releases the camera) in onStop, so the camera is held
            // only while the page is visible.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    // 包内类访问
    private static ConstraintLayout getBottomLayout(OcrCameraActivity activity) {
        return activity.bottomLayout;
    }
    private static ConstraintSet getConstraintSet(OcrCameraActivity activity) {
        return activity.constraintSet;
    }
    private static TextView getCompleteText(OcrCameraActivity activity) {
        return activity.completeText;
    }
    private static boolean isReplaceMode(OcrCameraActivity activity) {
        return activity.isReplace;
    }
    private static int getReplacePosition(OcrCameraActivity activity) {
        return activity.replacePosition;
    }

    /**
     * 处理相册选择结果
     */
    private void applyAlbums(List<PathBean> albums) {
        // New entries are gathered here and added after the scan, so imageItems is not changed
        // while the inner loop iterates over it.
        List<PicBean> selectedItems = new ArrayList<>();
        if (albums != null && albums.size() > 0) {
            // 相册选中的数据
            for (int i = 0; i < albums.size(); i++) {
                PathBean pickedFile = albums.get(i);
                String selectedPath = pickedFile.getPath();
                Boolean isExist = false;
                for (PicBean sourceImage : imageItems) {
                    if (!sourceImage.isAlbum()){
                        continue;
                    }
                    String localPath = sourceImage.getFilePath();
                    // Paths match only by exact string equality, and an empty path never matches.
                    if (!StringUtils.isEmpty(selectedPath) && !StringUtils.isEmpty(localPath) && selectedPath.equals(localPath)) {
                        isExist = true;
                        break;
                    }
                }
                // Empty picked paths are skipped and never become entries.
                if (!isExist && !StringUtils.isEmpty(selectedPath)){
                    selectedItems.add(new PicBean(selectedPath, true));
                }
            }
            imageItems.addAll(selectedItems);

            // 相册取消选中的数据
            Iterator<PicBean> iterator = imageItems.iterator();
            while (iterator.hasNext()){
                PicBean sourceImage = iterator.next();
                if (!sourceImage.isAlbum()){
                    continue;
                }
                String localPath = sourceImage.getFilePath();
                boolean isExist = false;
                // The loop keeps scanning after a match, which does not change the outcome.
                for (PathBean pickedFile : albums){
                    String selectedPath = pickedFile.getPath();
                    if (!StringUtils.isEmpty(localPath) && !StringUtils.isEmpty(selectedPath) && localPath.equals(selectedPath)){
                        isExist = true;
                    }
                }
                if (!isExist){
                    iterator.remove();
                }

            }
        } else {
            // An empty selection means every album picture was unselected. Camera entries stay.
            Iterator<PicBean> iterator = imageItems.iterator();
            while (iterator.hasNext()){
                PicBean sourceImage = iterator.next();
                if (sourceImage.isAlbum()){
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 从桌面 widget 启动
     */
    public static void startFromWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCameraActivity.class);
        // This extra only triggers the statistics event in initPage.
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    /**
     * 启动 OcrCameraActivity
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, OcrCameraActivity.class));
    }

    public static void startForReplace(Activity activity, int position) {
        if (activity == null) {
            return;
        }
        // Started with request code 9010. After replacing, this page reports result code 9011, and
        // position should index the list that ItemStore currently holds.
        Intent intent = new Intent(activity, OcrCameraActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        activity.startActivityForResult(intent, 9010);
    }

    /**
     * 启动 OcrCameraActivity（从日常工具页面来）
     */
    public static void startFromDailyTool(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCameraActivity.class);
        // This flag is only passed on to IdentifyWordActivity when the complete text is tapped.
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    public static float padFloat() {
        return 0.95079744F;
    }

    public static double padDouble(int first, String label, int second) {
        return 0.3084278309930617;
    }
}
