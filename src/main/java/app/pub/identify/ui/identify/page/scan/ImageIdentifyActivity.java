/*
 * Drives a capture-crop-classify screen: a photo taken by the camera view, or an image picked from
 * the gallery, is loaded into a crop view, cut to the overlay's frame, saved as JPEG, compressed
 * and sent for classification. Control passes through asynchronous callbacks in a fixed order: IO
 * save, compressor listener, token check, record insert on an IO thread, then the classify
 * callback. Each stage either starts the next or shows a toast and dismisses the shared loading
 * dialog. imageFile is the one file that the save writes and whose path is passed to
 * classification and attached to the result.
 */
package app.pub.identify.ui.identify.page.scan;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.InputStream;

import com.scan.goldenflamescan.R;
import com.app.cartoon.error.IdentifyError;
import camera.mask.view.CameraView;
import app.crop.CropView;
import app.pub.identify.widget.ui.crop.CropImageView;
import app.auth.GeneralData;
import app.auth.GeneralResultBaidu;
import app.dialog.loading.LoadingDialog;
import permission.dialog.StoragePermissionDialog;
import app.ui.base.BaseActivity2;

import app.camera.CameraControl;

import app.io.AssetFileUtil;
import app.io.ImageCompressor;

import app.ocr.parse.ResultListParser;

import ai.service.AccessTokenManager;
import ai.service.HistoryManager;
import ai.service.IdentifyManager;
import ai.service.ImagePicker;

import app.util5.ResultListener;

import app.compress.CompressTarget;

import app.support3.ObjectCallback;
import app.support3.InfoResultCallback;
import app.support3.SuccessErrorCallback;
import app.support3.TagHelper;

import app.bean.IdentifyRecord;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片识别界面
 * 流程：
 * 1. 显示 takePictureContainer 和相机预览
 * 2. 点击拍照按钮后，将拍到的图片显示到裁剪视图
 * 3. 显示 cropContainer（裁剪视图），用户可以调整裁剪框
 * 4. 点击"开始识别"后，裁剪图片，压缩后进行识别
 */
public class ImageIdentifyActivity extends BaseActivity2 {

    // ===== 视图引用 =====
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private CameraView cameraView;
    private ImageView displayImageView;
    /**
     * Holds the image being cropped; it is filled either from a camera bitmap or from a gallery
     * file path or decoded bitmap before crop mode is shown.
     */
    private CropImageView cropView;
    /**
     * Supplies the frame rectangle that the confirm handler cuts out of cropView; its frame is
     * laid out again each time crop mode is shown.
     */
    private CropView overlayView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView backButton;

    private TextView confirmText;

    // ===== 对话框 =====
    private StoragePermissionDialog storagePermissionDialog;
    /**
     * Created lazily on the first showLoading call and reused afterwards, so show and dismiss
     * always act on the same dialog instance.
     */
    private LoadingDialog loadingDialog;

    // ===== 数据 =====
    private File imageFile;
    private Handler handler = new Handler();

    // ===== 约束 =====
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {

        // Views must be bound before listeners are attached, since setupListeners dereferences
        // lightButton, takePhotoButton and cropContainer. The listener objects themselves are
        // field initializers, so they already exist when this runs.
        bindViews();

        setupListeners();

        init();
    }

    private void bindViews() {

        takePictureContainer = findViewById(R.id.take_picture_container);

        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);

        // Looked up inside cropContainer rather than the whole window, so the confirm label of the
        // crop panel is found even if the layout reuses the same id elsewhere.
        confirmText = cropContainer.findViewById(R.id.tv_confirm);

        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    private void init() {

        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }

        // 图片文件
        imageFile = AssetFileUtil.getPicFile(this);
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {

        // 相机回调
        setupCameraCallback();

        // 闪光灯
        lightButton.setOnClickListener(flashClickListener);

        // 相册
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);

        // 拍照
        takePhotoButton.setOnClickListener(takePhotoListener);

        // 裁剪确认、取消、旋转
        if (cropContainer != null) {

            // The crop panel's language selector is hidden on this screen; only confirm, cancel
            // and rotate are wired.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);

            // Confirm starts the whole recognition chain, so this is the only entry point to
            // cropping, saving and classifying.
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }

        // 返回
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    /**
     * 设置相机回调
     */
    private void setupCameraCallback() {

        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {

                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {

                    // A null bitmap from the camera is ignored, leaving the screen in camera mode.
                    // Otherwise the capture container is hidden and the photo goes straight into
                    // the crop view.
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropMode();
                    }
                }
            });
        }
    }

    /**
     * 闪光灯按钮点击
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // 闪光灯模式：0 关闭，1 开启
            if (cameraView.getFlashMode() == 0) {
                // The toggle only ever writes 0 or 1, so any mode other than 0 read back is
                // switched to 0.
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            // The icon is re-derived from the camera view's current mode instead of being toggled
            // separately, so it cannot drift from the real flash state.
            updateFlashIcon();
        }
    };


    /**
     * 相册按钮点击
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            String[] permissions;

            // On Android 13 and later, gallery access needs READ_MEDIA_IMAGES; older versions use
            // the storage permission group returned by the library.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions("STORAGE");
            }

            // If no permission list is obtained, the click does nothing, opening neither the
            // gallery nor the dialog.
            if (permissions != null && permissions.length > 0) {

                if (PermissionUtils.isGranted(permissions)) {
                    // 有权限，直接打开相册
                    ImagePicker.getInstance().pickFromGallery(ImageIdentifyActivity.this);
                } else {
                    // 没有权限，显示权限弹窗
                    showStoragePermissionDialog();
                }
            }
        }
    };

    /**
     * 显示存储权限弹窗
     */
    private void showStoragePermissionDialog() {

        // The dialog and its callback are built once and reused; the callback opens the gallery
        // only when it reports true.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setResultCallback(new ResultListener() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        // 权限已授予，直接打开相册
                        ImagePicker.getInstance().pickFromGallery(ImageIdentifyActivity.this);
                    }
                }
            });
        }

        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, which avoids a second add of the same fragment on repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    /**
     * 拍照按钮点击
     */
    private View.OnClickListener takePhotoListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    };

    /**
     * 取消按钮点击
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // The crop view's file path is set to null before returning to camera mode, so the
            // next capture or gallery pick provides the new source.
            cropView.setFilePath(null);

            showCameraMode();
        }
    };

    /**
     * 确认按钮点击
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // 获取裁剪框区域
            Rect frameRect = overlayView.getFrameRect();

            // 执行裁剪
            Bitmap croppedBitmap = cropView.cropBitmap(frameRect);

            // 显示裁剪后的图片到 display_image_view
            displayImageView.setImageBitmap(croppedBitmap);

            // 准备开始识别
            prepareRecognition();
        }
    };

    /**
     * 旋转按钮点击
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (cropView != null) {

                // Each tap passes a further 90 to the crop view.
                cropView.rotate(90);
            }
        }
    };


    /**
     * 显示相机模式
     */
    private void showCameraMode() {

        updateFlashIcon();

        backButton.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps both containers in the layout, so their views keep
        // measured sizes while hidden.
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示裁剪模式
     */
    private void showCropMode() {
        // Entering crop mode turns the flash off and refreshes the icon, so the torch state shown
        // always matches the camera.
        cameraView.setFlashMode(0);
        updateFlashIcon();

        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        // The overlay frame is recomputed from the overlay's current measured size every time crop
        // mode opens, so a frame from an earlier session is not reused.
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * 准备识别：关闭闪光灯后保存图片
     */
    private void prepareRecognition() {

        // 关闭闪光灯
        cameraView.setFlashMode(0);
        updateFlashIcon();

        // 保存到文件
        saveDisplayedBitmap();
    }

    /**
     * 保存显示的 Bitmap 到文件
     */
    private void saveDisplayedBitmap() {

        // The loading dialog stays up through saving, compressing, the token check, the record
        // insert and classification. It is dismissed on a classify result, a classify error, or a
        // save, compress or token error.
        showLoading();

        // The JPEG is written on an IO thread. The bitmap is read back from displayImageView,
        // which the confirm handler has just filled with the cropped result.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {

                // 直接获取 ImageView 中的 Drawable
                Drawable drawable = displayImageView.getDrawable();
                // The cast relies on displayImageView holding the BitmapDrawable produced by
                // setImageBitmap in the confirm handler.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // 保存到文件
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {

                // A null or false result from ImageUtils.save is treated like an exception: toast,
                // dismiss the dialog and stop the chain.
                if (result == null || !result) {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                    return;
                }

                // 保存成功，调用压缩方法
                compressAndRecognize();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                dismissLoading();
            }
        });
    }

    /**
     * 压缩并识别图片
     */
    private void compressAndRecognize() {

        String dummyPath = getFilesDir().getAbsolutePath();

        ImageCompressor.CompressListener cl = new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {

                // 压缩完成回调
                if (file != null) {
                    String filePath = file.getAbsolutePath();
                    String message = "压缩后的图片路径:" + filePath;

                    // 检查 Token 并进行识别
                    checkTokenAndRecognize();
                }

            }

            @Override
            public void error(Throwable error) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));

                dismissLoading();
            }
        };

        // The rename hook returns a fixed name for whatever path it is given, so the compressor's
        // output is named pic.jpg in the app files directory.
        CompressTarget ad = new CompressTarget() {

            @Override
            public String rename(String filePath) {
                return "pic.jpg";
            }
        };

        // Compression runs on imageFile after the save has completed. The listener then either
        // continues to the token check or ends the chain with the compress-failure toast.
        ImageCompressor.compressAndSave(this, imageFile, dummyPath, cl, ad);
    }

    /**
     * 检查 Token 并进行识别
     */
    private void checkTokenAndRecognize() {

        // Only an expired token triggers a fetch, after which recognition starts from the success
        // callback; a valid token goes straight to recognition.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {

            // Token 已过期，重新获取
            AccessTokenManager.getInstance().fetchToken(2, new SuccessErrorCallback() {

                @Override
                public void success() {

                    // Token 获取成功，开始识别
                    recognizeImage();
                }

                @Override
                public void error() {

                    // Token 获取失败
                    TagHelper.register(this);
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            });
        } else {

            // Token 未过期，直接识别
            recognizeImage();
        }
    }

    /**
     * 识别图片
     */
    private void recognizeImage() {

        // 识别场景为 13，使用原图路径

        saveRecord(new ObjectCallback() {
            @Override
            public void onValue(Object o) {

                // Classification runs only after saveRecord has reported back. It is given
                // imageFile's path, not the path of the file returned by the compressor.
                IdentifyManager.getInstance().requestClassify(13, imageFile.getAbsolutePath(), new ResultListParser(), new InfoResultCallback<GeneralResultBaidu>() {

                    @Override
                    public void onResult(GeneralResultBaidu result) {

                        // The loading dialog is dismissed before the result is inspected, so it
                        // closes on both the found and not-found branches.
                        dismissLoading();

                        // A response counts as a hit only when it has a non-null max entry; a null
                        // response or an empty max entry gives the "no result" toast.
                        if (result != null && result.getMaxData() != null) {

                            String dataResult = "dataResult--->" + result.toString();

                            GeneralData percentResult = result.getMaxData();

                            // The local image path is stored on the chosen entry so the result
                            // screen receives it along with the classification data.
                            percentResult.setOriginFilePath(imageFile.getAbsolutePath());

                            showResult(percentResult);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }

                    @Override
                    public void onInfo(IdentifyError info) {

                        // An error callback ends the chain; the toast shows the error code and
                        // message when an error object is present, else a generic failure.
                        dismissLoading();

                        if (info != null) {
                            String errorData = "errorCode:" + info.getError_code() + ",errorMsg:" + info.getError_msg();
                            ToastUtils.showShort("errorCode:" + info.getError_code() + ",errorMsg:"
                                    + info.getError_msg());
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                });
            }
        });
    }


    /**
     * 保存操作记录
     *
     * @param callback 操作记录保存后的回调
     */
    private void saveRecord(ObjectCallback callback) {
        // Inserts one history entry of type 2, stamped with the current time in milliseconds, on
        // an IO thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                //操作记录
                final IdentifyRecord identifyRecord = new IdentifyRecord();
                identifyRecord.setType(2);
                identifyRecord.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getTimeDao().insert(identifyRecord);
                // The task returns null, so onSuccess always receives null; the callback ignores
                // the value anyway.
                return null;
            }

            @Override
            public void onSuccess(Boolean identifyRecord) {
                // The callback runs whether the insert succeeds or throws, so a failed history
                // write never blocks classification.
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
     * 更新闪光灯图标
     */
    private void updateFlashIcon() {
        // Only mode 1 shows the lit icon; every other value shows the unlit one.
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * 显示加载弹窗
     */
    private void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // Same guards as the permission dialog: no show after the fragment manager is destroyed,
        // and no second add while the dialog is already up.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏加载弹窗
     */
    private void dismissLoading() {
        // Dismissing is a no-op when the dialog was never created or is not currently added, so
        // failure paths may call this freely.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 返回
     */
    private void onBackClicked() {
        finish();
    }

    @Override
    public void onStop() {
        // Preview is stopped on onStop and restarted on onResume, so it also restarts when the
        // user comes back from the gallery or the settings screen.
        super.onStop();
        // 停止预览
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
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4000) {  // 相册选择

            if (resultCode == RESULT_OK) {

                // The picked image is loaded either by file path or, when no path is found, by
                // decoding the content stream. Both routes end in crop mode; if decoding fails,
                // the screen stays in camera mode.
                Uri uri = data.getData();

                // The path may be null when the URI cannot be resolved (see getPathFromUri); the
                // image is then read through the content resolver instead.
                String path = getPathFromUri(uri);
                if (path != null) {
                    cropView.setFilePath(path);
                    showCropMode();
                } else {
                    // The stream is closed by try-with-resources, and any exception during
                    // decoding leaves bitmap null, so crop mode is not entered.
                    Bitmap bitmap = null;
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        cropView.setBitmap(bitmap);
                        showCropMode();
                    }
                }
            }
        } else if (requestCode == 3000) {  // 权限设置返回

            // After returning from permission settings, the gallery opens only if the permission
            // that fits this Android version is now granted; otherwise nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromGallery(ImageIdentifyActivity.this);
                }
            } else if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                ImagePicker.getInstance().pickFromGallery(ImageIdentifyActivity.this);
            }
        }
    }

    /**
     * 根据 URI 获取文件路径
     */
    private String getPathFromUri(Uri uri) {

        String path = null;
        Cursor cursor = null;
        try {
            // A query that throws leaves cursor null, which sends the method to the raw URI path
            // below.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a cursor, the URI's own path component is used as the file path.
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                // The path is read from the DATA column of the first row. A missing column or an
                // empty cursor throws inside the try, and path stays null.
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return path;
    }

    private void showResult(GeneralData scanResult) {
        // The chosen entry is sent to the result screen as the "resultData" extra.
        Intent intent = new Intent(ImageIdentifyActivity.this, IdentifyResultActivity.class);
        intent.putExtra("resultData", scanResult);
        startActivity(intent);
        // The activity finishes after starting the result screen, so going back from the results
        // does not return to this crop state.
        finish();
    }

}
