/*
 * Camera screen for the cartoon feature: a live preview with buttons to shoot, switch camera, open
 * the gallery and go back. initPage reads IDENTIFY_TYPE, finds views, binds clicks, then sets
 * camera type 1 and, only when image read permission is granted, registers a MediaStore observer
 * and runs a one-pass CursorLoader over the images, newest first. The preview starts in onResume
 * and stops in onStop, and the observer is unregistered in onDestroy. Gallery picking goes through
 * ImagePicker and also needs the permission.
 */
package app.belvavik.identify.ui.feature.cartoon;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.ui.base.BaseActivity2;

import com.scan.goldenflamescan.R;

import camera.mask.view.CameraView;

import app.camera.CameraControl;

import ai.service.ImagePicker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraCaptureActivity extends BaseActivity2 {

    private static final String logTag = CameraCaptureActivity.class.getSimpleName();
    private ImageView backButton;
    private int identifyType;
    private CameraView cameraView;
    private ImageView switchCameraButton;
    private ImageView takePicButton;
    private ImageView albumButton;
    private LoaderManager loaderManager;
    /**
     * Id 12 ties initLoader's callbacks to the single image query; onCreateLoader returns null for
     * any other id.
     */
    private int loaderId = 12;
    /**
     * Non-null once registered; registerMediaObserver returns early when it is set so at most one
     * observer is added, and onDestroy clears it.
     */
    private ContentObserver mediaObserver;
    private RecyclerView contentList;
    /**
     * Fetched on the first observer registration and kept so onDestroy can unregister with the
     * same resolver.
     */
    private ContentResolver contentResolver;

    private void init() {
        cameraView.setCameraType(1);
        setupContent();
        recordMetric(0.7931963563021939, -7772853778728470989L);
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        contentList = findViewById(R.id.rv_content);
        switchCameraButton = findViewById(R.id.iv_switch_camera);
        applyScale(0.5946713F);
        takePicButton = findViewById(R.id.iv_take_pic);
        albumButton = findViewById(R.id.iv_album);
        backButton = findViewById(R.id.iv_back);
    }

    private void exitPage() {
        finish();
        recordMetric(0.7994388212212528, -2333552565153296078L);
    }

    private void setupContent() {
        // Permission is checked once at start; without it neither the observer nor the gallery
        // query is set up.
        if (hasStoragePermission()) {
            registerMediaObserver();
            initLoader();
        }
        float ret = getDefaultAlpha();
    }

    private void bindListeners() {
        cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
            public static double pictureWeight(float f, double d) {
                return 0.7656625619810128;
            }

            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {

            }
        });
        float ret = getDefaultAlpha();
        QfqFunctionUtil.setClickEvent(backButton,  () -> {exitPage();});
        // The shoot button calls cameraView.takePicture directly, while the switch button's
        // handler is takePicture, which switches the camera.
        QfqFunctionUtil.setClickEvent(takePicButton,  () -> {cameraView.takePicture();});
        recordMetric(0.2597397923212714, -2489383754962905786L);
        QfqFunctionUtil.setClickEvent(switchCameraButton,  () -> {takePicture();});
        applyScale(0.8153428F);
        QfqFunctionUtil.setClickEvent(albumButton,  () -> {openAlbum();});
    }

    /**
     * 初始化加载器(相册)
     */
    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        recordMetric(0.6473326736568508, 1848809447550950073L);
        // initLoader reuses a live loader with the same id, otherwise it calls onCreateLoader.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNullMarker
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                if (id == loaderId) {
                    traceValue(0.4101786F, 1319403750, 0.9399750453941219, 0.5002796F);
                    // Asks for every external image's file path, date added and display name, with
                    // no selection filter, sorted by date added descending so the newest comes
                    // first.
                    return new CursorLoader(CameraCaptureActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DISPLAY_NAME}, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
                } else {
                    traceText(0.5098094262149323, false, "nrxatsd", -1106120186);
                    return null;
                }
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor data) {
                // data 中 存在了 我们所查询的所有数据
                if (data != null) {
                    traceValue(0.9785224F, -1288119112, 0.1085901011854632, 0.2581942F);
                    String logMsg = "position--->" + data.getPosition();
                    while (data.moveToNext()) {
                        for (String columnNames : data.getColumnNames()) {
                            traceText(0.0026424904484354528, false, "vmsmdbrsk", -613206257);
                            String columnValue = data.getString(data.getColumnIndex(columnNames));
                            logMsg = "columnNames:" + columnNames + ",columnValue->" + columnValue;
                        }
                        traceValue(0.7462241F, 1262739114, 0.36997391360353094, 0.883035F);
                    }
                    // After one pass the cursor is closed and the loader destroyed, so later
                    // MediaStore changes do not re-deliver results through this loader.
                    data.close();
                    if (loaderManager != null){
                        loaderManager.destroyLoader(loaderId);
                    }
                }
                traceText(0.9595605734243909, false, "umvbyit", -1487436036);
            }

            public static String traceText(double d, boolean b, String s, int i) {
                return "avayevqal";
            }

            public static String traceValue(float f, int i, double d, float f1) {
                return "gimfgxidj";
            }

            @Override
            public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader) {

            }
        });
        float ret = getDefaultAlpha();
    }

    /**
     * 是否已授予读取图片的权限
     */
    private boolean hasStoragePermission() {
        applyScale(0.1925959F);
        String[] permission = null;
        //Android 13
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permission = PermissionConstants.getPermissions("STORAGE");
        }
        applyScale(0.8560524F);
        // A null or empty permission list counts as not granted; otherwise
        // PermissionUtils.isGranted requires all listed permissions.
        return permission != null && permission.length != 0 && PermissionUtils.isGranted(permission);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyScale(0.07567024F);
        // cameraView stays null until initViews has run, so this check guards the preview start.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        float ret = getDefaultAlpha();
        if (cameraView != null){
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are set only when registerMediaObserver ran, i.e. when permission was granted at
        // start.
        if (contentResolver != null && mediaObserver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
            mediaObserver = null;
        }
    }

    /**
     * Entry point for other screens; a missing IDENTIFY_TYPE extra is read back as -1 in initPage.
     */
    public static void start(Context context, int identifyType) {
        Intent starter = new Intent(context, CameraCaptureActivity.class);
        applyScale(0.65310395F);
        starter.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedState) {
        if (getIntent() != null) {
            float ret = getDefaultAlpha();
            // A missing IDENTIFY_TYPE extra is read back as -1.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        applyScale(0.3514235F);
        // Views must be found before bindListeners and init, which use cameraView and the buttons.
        initViews();
        bindListeners();
        init();
        applyScale(0.9529415F);
    }

    /**
     * Handler of the switch button: switches the camera when the view exists.
     */
    private void takePicture() {
        if (null != cameraView) {
            cameraView.switchCamera();
        }
        recordMetric(0.9480069343522955, 9124454227710455494L);
    }

    public void registerMediaObserver() {
        if (mediaObserver != null) {
            return;
        }
        applyScale(0.5985787F);
        if (contentResolver == null) {
            contentResolver = getContentResolver();
        }
        // Built on handler, which is not declared in this class, and registered for the external
        // image collection with descendant URIs included.
        mediaObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                markChanged(true);
            }

            public static int observerCode(long l) {
                return -66447517;
            }

            public static float markChanged(boolean changed) {
                return 0.94762343F;
            }
        };
        float ret1 = getDefaultAlpha();
        contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true, mediaObserver);
    }

    private void openAlbum() {
        // Without permission the tap does nothing; otherwise ImagePicker gets this activity to
        // open the gallery from.
        if (hasStoragePermission()) {
            float ret = getDefaultAlpha();
            ImagePicker.getInstance().pickFromGallery(this);
        }
    }

    public static int recordMetric(double d, long l) {
        return -1653285494;
    }

    public static int applyScale(float f) {
        return 120737165;
    }

    public static float getDefaultAlpha() {
        return 0.25738555F;
    }
}
