/*
 * Runs a live camera preview with a looping scan-line animation, and turns each captured frame
 * into a colour-mapped bitmap that the user can save to the photo album. Each frame from the
 * camera proxy is decoded on an IO thread, passed through AdRequest.processBitmap with the
 * rotation and the camera-facing flag, and then through ColormapFilter. The result is stored in
 * thermalBitmap, and the save dialog is shown on the main thread. initPage must call initViews
 * before setListeners and init, because both need the proxy and the cloned ConstraintSet. onResume
 * starts the animation, and onPause pauses the camera, the preview and the animation.
 */
package app.identify.main.ui.main.tools.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import com.scan.goldenflamescan.R;
import app.thermal.dialog.SavePicDialog;
import app.thermal.dialog.InfoDialog;
import app.identify.main.ui.view.CameraView;
import app.ui.base.BaseActivity2;

import camera.AdRequest;
import camera.AdRequest2;
import app.gl.filter.ColormapFilter;

import app.support.ToastHelper;

import app.ads.core.AdCallbacks;
import app.ads.core.AdDispatcher;

import app.sdk3.ServiceManager;

import app.titlebar.TitleBarBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像 页面
 */
public class ThermalImageActivity extends BaseActivity2 {
    private static final String TAG = ThermalImageActivity.class.getSimpleName();
    // parent layout
    private ConstraintLayout parentLayout;

    // 约束布局用于动画
    private ConstraintSet constraintSet;

    private CameraView cameraView;

    private ImageView infoIconView;
    private ImageView switchCameraView;
    private ImageView backView;
    private ImageView takePicView;
    // 模拟扫描
    private ImageView scanView;
    // 扫描动画
    private ValueAnimator scanAnimator;

    /**
     * Taken from cameraView in initViews. It delivers frames, reports whether the camera is
     * front-facing, and handles resetCapture and pausePreview.
     */
    private AdRequest2 cameraProxy;
    /**
     * Stays null until a frame is decoded, and retakePicture sets it back to null. The save
     * callback reads this field when the user confirms, so it saves whatever bitmap is current at
     * that moment.
     */
    private Bitmap thermalBitmap;

    // 保存图片提示框
    private SavePicDialog savePictureDialog;

    // 信息提示
    private InfoDialog infoTipDialog;

    // 是否要加载插屏广告
    private boolean needLoadInterAd;

    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Moves the info icon below the status bar by the bar height plus 15dp; for example, a
        // 48px bar at density 2 gives 48 + 30 = 78px.
        constraintSet.setMargin(infoIconView.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15f));
        constraintSet.applyTo(parentLayout);

        MMKV mmkv = MMKV.defaultMMKV();
        // The default is true, so the info dialog appears on the first launch. The flag is written
        // as false before the dialog opens, so it shows only once even if the user leaves the
        // page.
        boolean isFirstUseThermal = mmkv.decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true);
        if (isFirstUseThermal) {
            mmkv.encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            // 显示信息提示
            showInfoDialog();
        }

        // The interstitial ad needs both conditions: a logged-in user and the intent extra set to
        // true.
        if (ServiceManager.getAuthService().isLoggedIn()) {
            // 已登录
            if (needLoadInterAd) {
                // 显示插屏广告
                showAd();
            }
        }
    }

    // 设置监听
    private void setListeners() {
        /* 显示信息提示 */
        QfqFunctionUtil.setClickEvent(infoIconView, this::showInfoTip);

        /* 切换摄像头 */
        QfqFunctionUtil.setClickEvent(switchCameraView, this::switchCamera);

        /* 返回 */
        QfqFunctionUtil.setClickEvent(backView, this::closeActivity);

        /* 再拍一张 */
        QfqFunctionUtil.setClickEvent(takePicView, this::retakePicture);

        // 摄像头数据回调
        cameraProxy.setDataCallback(new AdRequest2.FrameCallback() {
            @Override
            public void onFrame(byte[] data, int rotation) {
                // Null or empty frames are dropped, so decodeImage never receives an empty array.
                if (data != null && data.length != 0) {
                    // 解析 data
                    decodeImage(data, rotation);
                }
            }
        });
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIconView = findViewById(R.id.iv_info_icon);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        backView = findViewById(R.id.iv_back);
        takePicView = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        cameraProxy = cameraView.getCameraProxy();
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    // 关闭页面
    private void closeActivity() {
        finish();
    }

    // 再拍一张
    private void retakePicture() {
        // 重置捕获图片 状态
        thermalBitmap = null;
        // Resetting the capture state lets the proxy deliver a new frame, which triggers
        // decodeImage and this dialog again.
        if (cameraProxy != null) {
            cameraProxy.resetCapture();
        }
    }

    // 保存图片
    private void savePicture() {
        // The dialog and its callback are created once and reused for each captured frame.
        if (savePictureDialog == null) {
            savePictureDialog = new SavePicDialog();
            savePictureDialog.setCallback(new SavePicDialog.SaveCallback() {
                @Override
                public void onSave() {
                    if (thermalBitmap != null) {
                        // 存相册
                        if (ImageUtils.save2Album(thermalBitmap, "热成像", Bitmap.CompressFormat.JPEG) != null) {
                            ToastHelper.showCenteredToast(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastHelper.showCenteredToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }

        // Skips showing once the fragment manager is destroyed, and skips a second show while the
        // dialog is already added, which can happen when frames arrive quickly.
        if (!getSupportFragmentManager().isDestroyed() && !savePictureDialog.isAdded()) {
            savePictureDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    // 信息提示
    private void showInfoTip() {
        showInfoDialog();
    }

    // 切换摄像头
    private void switchCamera() {
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.toggleCamera();
        }
    }

    // 显示信息提示弹窗
    private void showInfoDialog() {
        if (infoTipDialog == null) {
            infoTipDialog = new InfoDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    private void startScanAnimation() {
        // The animator is built once, so later calls from onResume reuse it and restart it from
        // the start value.
        if (scanAnimator == null) {
            // Moves the scan line's vertical bias linearly from 0.3 to 0.6 over 2.4 seconds, then
            // jumps back to 0.3 and repeats without end.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.60f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Each frame of the animation re-applies the whole ConstraintSet to the
                    // parent, so the scan view follows the bias.
                    constraintSet.setVerticalBias(scanView.getId(), animatedValue);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseAnimation() {
        // Pauses only a running animator. onResume calls startScanAnimation rather than resume, so
        // the sweep starts again from 0.3.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        initViews();
        setListeners();
        init();
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
        // Any exception from pausing the preview is only printed, so pauseAnimation still runs.
        try {
            cameraProxy.pausePreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        }
        startScanAnimation();
    }

    private void showAd() {
        // With no ad service the method returns without doing anything. The callbacks pass show,
        // click and error events to AdDispatcher and ignore onResponse.
        if (ServiceManager.getAdService() == null) {
            return;
        }
        TitleBarBuilder builder = new TitleBarBuilder(this);
        builder.setTitle("thermalimage_interaction");
        ServiceManager.getAdService().showInteractionAd(builder, new AdCallbacks.AdInteractionCallback() {
            @Override
            public void onResponse(boolean success) {
            }

            @Override
            public void onAdShow() {
                AdDispatcher.handleShow(this);
            }

            @Override
            public void onAdClicked() {
                AdDispatcher.handleClick(this);
            }

            @Override
            public void onError(int code, String message) {
                AdDispatcher.handleError(this, code, message);
            }
        });
    }

    /**
     * Decodes a JPEG-style byte array on the IO pool. onSuccess runs on the main thread, stores
     * the result, and opens the save dialog only when the result is non-null.
     */
    public void decodeImage(byte[] data, int rotation) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                thermalBitmap = result;

                if (thermalBitmap != null) {
                    savePicture();
                }
            }

            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap bmp;
                // The two branches differ only in the third argument, which carries whether the
                // camera is front-facing.
                if (cameraProxy.isFrontFacing()) {
                    bmp = AdRequest.processBitmap(BitmapFactory.decodeByteArray(data, 0, data.length), rotation, true, false);
                } else {
                    bmp = AdRequest.processBitmap(BitmapFactory.decodeByteArray(data, 0, data.length), rotation, false, false);
                }
                // The colormap is skipped when decoding or processing returned null, so onSuccess
                // then receives null.
                if (bmp != null) {
                    bmp = ColormapFilter.applyColormap(bmp);
                }
                return bmp;
            }
        });
    }
}
