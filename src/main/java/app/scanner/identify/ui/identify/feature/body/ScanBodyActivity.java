/*
 * Runs a body-part camera scan screen. It reads the body part from the launching intent, wires the
 * click handlers, places the top bar and the ad hint, and shows first-run tip dialogs. While the
 * screen is resumed, the camera preview runs and a scan-line image sweeps up and down through its
 * vertical bias. onStop turns the flash off, pauses the sweep and stops the preview. Tapping start
 * shows a loading dialog and waits three seconds, then opens BodyScanResultActivity, showing a
 * reward video first when the auth service's video flag is on.
 */
package app.scanner.identify.ui.identify.feature.body;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ads.core.AdCallbacks;
import app.ads.core.VideoAdHandler;
import annotation.NullableMarker;
import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import camera.mask.view.CameraView;
import app.dialog.loading.BodyScanLoadingDialog;
import app.feature.identify.ui.identify.widget.dialog.HandHelpDialogFragment;
import app.feature.identify.ui.identify.widget.dialog.XRayDialogFragment;
import app.ui.base.BaseActivity2;
import app.sdk3.ServiceManager;
import ai.service.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanBodyActivity extends BaseActivity2 {
    private ConstraintLayout parentLayout;
    private RelativeLayout topLayout;
    private ImageView backButton;
    private CameraView cameraView;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;
    private TextView startScanText;
    private ImageView scanView;
    private TextView flashStatusText;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView watchAdTipText;
    /**
     * Holds the flash state that setFlashState last applied. onStop resets it to false, so the
     * next tap always turns the flash on.
     */
    private boolean flashOn = false;
    private ValueAnimator scanLineAnimator;
    /**
     * Cloned once in init and reused afterwards. The per-frame scan animation edits and reapplies
     * this same set, so it still carries the status-bar margin and ad-hint visibility chosen in
     * init.
     */
    private ConstraintSet constraintSet;
    /**
     * Taken from the "bodyPart" intent extra and may be null. It is the key for the analytics name
     * lookup, the MMKV key for the once-per-part hand help tip, and the extra forwarded to the
     * result screen.
     */
    private String bodyPart;
    private HandHelpDialogFragment handHelpDialog;
    private XRayDialogFragment xRayTipDialog;
    private BodyScanLoadingDialog loadingDialog;
    /**
     * Created lazily so the tip icon and the tip text share a single Runnable.
     */
    private Runnable tipClickAction;
    /**
     * Set when a result launch arrives after state was saved. onResume checks it and retries the
     * launch.
     */
    private boolean resultPending;

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // bodyPart must be read before init runs, because init can reach showPartTip, which reads
        // it. Views must be bound before the listeners and constraints use them.
        if (getIntent() != null) {
            this.bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();
        bindClickListeners();
        init();
    }

    private void bindViews() {
        this.topLayout = findViewById(R.id.rl_top);
        this.backButton = findViewById(R.id.iv_back);
        this.cameraView = findViewById(R.id.camera_view);
        this.parentLayout = findViewById(R.id.cl_parent);
        this.tipIcon = findViewById(R.id.iv_tip);
        this.tipText = findViewById(R.id.tv_tip);
        this.helpLayout = findViewById(R.id.ll_help);
        this.startScanText = findViewById(R.id.tv_start_scan);
        this.scanView = findViewById(R.id.iv_scan_view);
        this.flashStatusText = findViewById(R.id.tv_flash_status);
        this.flashLayout = findViewById(R.id.ll_flash);
        this.flashIcon = findViewById(R.id.iv_flash_icon);
        this.watchAdTipText = findViewById(R.id.tv_watch_ad_tip);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.backButton, new Runnable() {
            public void run() {
                onBackClick();
            }
        });
        QfqFunctionUtil.setClickEvent(this.tipIcon, getTipClickAction());
        QfqFunctionUtil.setClickEvent(this.tipText, getTipClickAction());
        QfqFunctionUtil.setClickEvent(this.helpLayout, new Runnable() {
            public void run() {
                onHelpClick();
            }
        });
        QfqFunctionUtil.setClickEvent(this.startScanText, new Runnable() {
            public void run() {
                onStartScanClick();
            }
        });
        this.flashLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onFlashToggle(v);
            }
        });
    }

    private void init() {
        ConstraintSet constraintSet2 = new ConstraintSet();
        this.constraintSet = constraintSet2;
        // Cloning copies the layout's current constraints. Without it, applyTo would replace the
        // XML constraints with an empty set.
        constraintSet2.clone(this.parentLayout);
        // 3 is ConstraintSet.TOP: keep the top bar below the status bar
        this.constraintSet.setMargin(this.topLayout.getId(), 3, BarUtils.getStatusBarHeight());
        this.constraintSet.applyTo(this.parentLayout);
        // The same video flag later decides whether a reward video plays before the result. The
        // hint is shown only when that video will follow.
        if (ServiceManager.getAuthService().getVideoService()) {
            this.constraintSet.setVisibility(this.watchAdTipText.getId(), View.VISIBLE);
        } else {
            this.constraintSet.setVisibility(this.watchAdTipText.getId(), View.GONE);
        }
        this.constraintSet.applyTo(this.parentLayout);
        // The global key defaults to true and is cleared before the dialog opens, so the X-ray tip
        // shows automatically only once. On a first launch the flag is true: the X-ray tip opens,
        // and closing it chains to showPartTip. On a later launch the flag is false, so
        // showPartTip runs directly.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        // Tests the value read before the encode, so exactly one of the two branches runs.
        if (!isFirstShow) {
            showPartTip();
        }
    }

    private Runnable getTipClickAction() {
        if (this.tipClickAction == null) {
            this.tipClickAction = new Runnable() {
                public void run() {
                    // The analytics event is sent only when IdentifyManager returns a non-empty
                    // name for the part. The X-ray tip opens either way.
                    String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, ScanBodyActivity.this.bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "tipBtn").send();
                    }
                    ScanBodyActivity.this.showXRayTip();
                }
            };
        }
        return this.tipClickAction;
    }

    private void onBackClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, this.bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "beginscan_backBtn").send();
        }
        // Only finishes this screen; the loading dialog and the delayed task are not touched here.
        finish();
    }

    private void onHelpClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, this.bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "helpBtn").send();
        }
        showHandHelpDialog();
    }

    private void onStartScanClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, this.bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "beginscanBtn").send();
        }
        // One loading dialog is reused across taps. The isAdded check stops a second show while it
        // is visible, and the isDestroyed check avoids showing it on a destroyed manager.
        if (this.loadingDialog == null) {
            this.loadingDialog = new BodyScanLoadingDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !this.loadingDialog.isAdded()) {
            this.loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        if (handler == null) {
            // Bound to the main looper, so the delayed decision runs on the UI thread and can
            // start activities and dismiss dialogs.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new Runnable() {
            public void run() {
                // After 3000 ms the code goes straight to the result if there is no auth service
                // or its video flag is false. Otherwise it requests a reward video, which calls
                // jumpToResult when it finishes.
                if (ServiceManager.getAuthService() == null || !ServiceManager.getAuthService().getVideoService()) {
                    ScanBodyActivity.this.jumpToResult();
                } else {
                    ScanBodyActivity.this.requestRewardVideo();
                }
            }
        }, 3000);
    }

    private void requestRewardVideo() {
        // The value 8 is passed unchanged to showRewardAd. onResponse goes to the result whether
        // success is true or false, so the flow continues even when the ad fails.
        IdentifyManager.getInstance().showRewardAd(8, this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                ScanBodyActivity.this.jumpToResult();
            }

            @Override
            public void onVideoShow(String adId) {
                // Here this is the anonymous callback, not the activity, so VideoAdHandler
                // receives the callback object. The same holds for the skip, click and verify
                // forwards below.
                VideoAdHandler.handleShow(this, adId);
            }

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
        });
    }

    private void jumpToResult() {
        // This activity is not finished here, so returning from the result page comes back to this
        // camera screen. If the screen has been left, this waits until onResume.
        if (getSupportFragmentManager().isStateSaved()) {
            this.resultPending = true;
            return;
        }
        this.resultPending = false;
        // The loading dialog is dismissed before the launch, so returning from the result shows
        // the camera without the spinner.
        BaseDialogFragment baseDialogFragment = this.loadingDialog;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
        Intent intent = new Intent(this, BodyScanResultActivity.class);
        // Forwards the body part under the same key it arrived with.
        intent.putExtra("bodyPart", this.bodyPart);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() on an animator that onStop only paused restarts the sweep from 0.3 instead of
        // resuming. The camera preview started here is balanced by stopPreview in onStop.
        startScanAnimation();
        if (this.cameraView != null) {
            this.cameraView.startPreview();
        }
        if (this.resultPending) {
            jumpToResult();
        }
    }

    private void showXRayTip() {
        if (this.xRayTipDialog == null) {
            this.xRayTipDialog = new XRayDialogFragment();
        }
        // The listener is set on every call, so closing the dialog always leads to showPartTip,
        // whether it opened on first launch or from the tip button. showPartTip then shows the
        // hand help only if that part's flag is still set.
        this.xRayTipDialog.setCloseListener(new XRayDialogFragment.OnCloseListener() {
            @Override
            public void close() {
                ScanBodyActivity.this.showPartTip();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !this.xRayTipDialog.isAdded()) {
            this.xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private void showPartTip() {
        // Each body part has its own MMKV flag, defaulting to true and cleared on the first show.
        // Because of this, each part's hand help tip appears automatically once. A null or empty
        // bodyPart skips the tip entirely.
        if (!StringUtils.isEmpty(this.bodyPart) && MMKV.defaultMMKV().decodeBool(this.bodyPart, true)) {
            MMKV.defaultMMKV().encode(this.bodyPart, false);
            showHandHelpDialog();
        }
    }

    private void showHandHelpDialog() {
        if (this.handHelpDialog == null) {
            this.handHelpDialog = new HandHelpDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !this.handHelpDialog.isAdded()) {
            // The guide-popup event is reported only when the dialog is actually about to be
            // shown, not when it is already added.
            reportGuidePopup(this.bodyPart);
            this.handHelpDialog.showWithHint(getSupportFragmentManager(), "xRayHandHelpTip", this.bodyPart);
        }
    }

    private void reportGuidePopup(String bodyPart2) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart2);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "beginscan_guidepgPopup").send();
        }
    }

    private void startScanAnimation() {
        if (this.scanLineAnimator == null) {
            // The bias runs linearly from 0.3 to 0.6 over 2400 ms, then jumps back to 0.3 because
            // of RESTART. The scan line therefore sweeps the band from 30% to 60% of the free
            // vertical space. At 1200 ms the bias is 0.45.
            this.scanLineAnimator = ValueAnimator.ofFloat(new float[]{0.3f, 0.6f});
        }
        this.scanLineAnimator.setInterpolator(new LinearInterpolator());
        this.scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.scanLineAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.scanLineAnimator.setDuration(2400);
        this.scanLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = ((Float) animation.getAnimatedValue()).floatValue();
                if (ScanBodyActivity.this.constraintSet != null) {
                    // Each frame writes the new bias into the shared set and applies the whole set
                    // to parentLayout, which moves the scan image.
                    ScanBodyActivity.this.constraintSet.setVerticalBias(ScanBodyActivity.this.scanView.getId(), value);
                    ScanBodyActivity.this.constraintSet.applyTo(ScanBodyActivity.this.parentLayout);
                }
            }
        });
        this.scanLineAnimator.start();
    }

    private void pauseScanAnimation() {
        // Pausing keeps the animator for reuse. The running check avoids pausing one that has not
        // started.
        if (this.scanLineAnimator != null && this.scanLineAnimator.isRunning()) {
            this.scanLineAnimator.pause();
        }
    }

    private void onFlashToggle(View v) {
        if (!this.flashOn) {
            this.flashOn = true;
        } else {
            this.flashOn = false;
        }
        setFlashState(this.flashOn);
    }

    private void setFlashState(boolean on) {
        if (on) {
            this.flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            // While the flash is on, the icon uses the on drawable and the label takes the
            // flash_off string. When the flash is off, the icon uses the off drawable and the
            // label takes the flash_on string.
            this.flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            this.flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            this.flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (this.cameraView != null) {
            // true is passed to CameraView as 1 and false as 0.
            this.cameraView.setFlashMode(on ? 1 : 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The field is reset together with the icon, label and camera, so the UI and the flash
        // state stay in step after the screen is left.
        this.flashOn = false;
        setFlashState(false);
        pauseScanAnimation();
        if (this.cameraView != null) {
            this.cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.scanLineAnimator != null) {
            // cancel stops further frame callbacks, and nulling the field drops the animator
            // together with the update listener it holds, which references this activity.
            this.scanLineAnimator.cancel();
            this.scanLineAnimator.removeAllListeners();
            this.scanLineAnimator = null;
        }
    }
}
