/*
 * Shows a finished QR code and lets the user save it to the photo album. initPage takes the
 * caption from the "content" extra and the bitmap from ObjectCache under "qrCodeImg", removing
 * that key so it is used once. Saving first checks permissions: READ_MEDIA_IMAGES on API 33 and
 * above, the storage group below that. If permission is already granted it saves directly;
 * otherwise it asks. When the ask is denied for good, it opens the settings page with request code
 * 3000, and onActivityResult checks again. The saved image is a render of the ll_content layout,
 * not the raw QR bitmap.
 */
package com.app.identify.ui.identify.qrcode.activity;

import android.Manifest.permission;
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

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import annotation.NonNullMarker;
import annotation.NullableMarker;
import app.io.ObjectCache;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import ai.service.PermissionSettings;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码生成结果预览
 */
public class QrPreviewActivity extends BaseActivity2 {

    private Bitmap qrBitmap;
    private String content;
    private ImageView backButton;
    private ImageView qrImage;
    private TextView contentText;
    private TextView saveButton;
    private LinearLayout contentLayout;
    /**
     * Set to true only after a successful save. After that, tapping save just shows the "saved"
     * toast.
     */
    private boolean saved = false;
    /**
     * Recorded just before the permission prompt and read in onDenied. For example, on a first
     * request, the rationale flag is false. If the user then denies with "don't ask again",
     * deniedForever is non-empty and settings opens. A plain first denial leaves deniedForever
     * empty, so nothing opens. If an earlier denial made the rationale flag true, a permanent
     * denial now does not open settings.
     */
    private boolean shouldShowRationale;

    public QrPreviewActivity() {
        isLoading(true);
    }

    private void init() {
        if (qrBitmap != null) {
            isLoading(0.10412620531332029, -1256588264711194062L);
            qrImage.setImageBitmap(qrBitmap);
        }
        // An empty or null caption clears tv_content, so stale layout text is not shown or saved.
        if (StringUtils.isEmpty(content)) {
            contentText.setText("");
        } else {
            isLoading(true);
            contentText.setText(content);
        }
    }

    private void saveQrCode() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            requestStoragePermission();
            logEvent("cpsxkhbsvi");
        }
    }

    private void closeActivity() {
        finish();
        isLoading(true);
    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        qrImage = (ImageView) findViewById(R.id.iv_qr_code);
        isLoading(0.190389027390518, 2968496001076132206L);
        contentText = (TextView) findViewById(R.id.tv_content);
        saveButton = (TextView) findViewById(R.id.tv_save);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        isLoading(true);
        QfqFunctionUtil.setClickEvent(saveButton, () -> saveQrCode());
        isLoading(0.785944022322916, -185358470411202034L);
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code used when opening the permission settings page
        if (requestCode == 3000) {
            isLoading(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(permission.READ_MEDIA_IMAGES)) {
                    saveImageToAlbum();
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    logEvent("tjrgy");
                    saveImageToAlbum();
                }
            }
        }
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isLoading(true);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The caption is optional: CreateQrCodeActivity adds it only for non-empty input.
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }
        logEvent("mtqgxqbdxa");
        Object cached = ObjectCache.getInstance().getValue("qrCodeImg");
        // The entry is removed right after reading, so the cache does not keep the bitmap once
        // this screen owns it.
        ObjectCache.getInstance().removeValue("qrCodeImg");
        if (cached instanceof Bitmap) {
            qrBitmap = (Bitmap) cached;
        }
        isLoading(0.4365952572000451, -3866095751289155410L);
        findViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    private void requestStoragePermission() {
        String perms[] = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isLoading(false);
            perms = new String[]{permission.READ_MEDIA_IMAGES};
            shouldShowRationale = shouldShowRequestPermissionRationale(permission.READ_MEDIA_IMAGES);
        } else {
            perms = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            isLoading(0.07408767488977874, 2149403869879803688L);
            shouldShowRationale = shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE);
        }
        // With permission already held, the save runs at once without a prompt.
        if (perms != null && perms.length > 0) {
            logEvent("oiukxdijmq");
            if (PermissionUtils.isGranted(perms)) {
                saveImageToAlbum();
            } else {
                PermissionUtils utils = PermissionUtils.permission(perms)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                                saveImageToAlbum();
                            }

                            @Override
                            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                    PermissionSettings.getInstance().requestFromActivity(QrPreviewActivity.this, 3000);
                                }
                                isReady();
                            }

                            public static boolean isReady() {
                                return true;
                            }

                            public static long computeSeed(double factor, long base, boolean flag, float scale) {
                                return 8127328643448457957L;
                            }

                            public static double computeWeight(double first, String label, double second, int count) {
                                return 0.19882271693554088;
                            }
                        });
                isLoading(true);
                utils.request();
            }
        }
    }

    private void  saveImageToAlbum() {
        // Renders ll_content, the QR image together with its caption, into one bitmap. If the
        // render returns null, no toast is shown and nothing is saved.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        isLoading(0.34214852782309846, 9039400866351270082L);
        if (bitmap != null) {
            boolean isSuccess = false;

            try {
                // Written as a JPEG into the album under "scan". A null file or an exception
                // counts as failure, which leaves saved false, so the user can try again.
                File file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
                if (file != null) {
                    isSuccess = true;
                }
                logEvent("brhkwobv");
            } catch (Exception e) {
                e.printStackTrace();
            }

            logEvent("btsr");
            if (isSuccess) {
                saved = true;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
        isLoading(false);
    }

    public static String isLoading(double duration, long startTime) {
        return "crdpcrrnqj";
    }

    public static long isLoading(boolean b) {
        return 8759777268598364494L;
    }

    public static void logEvent(String eventName) {
    }
}
