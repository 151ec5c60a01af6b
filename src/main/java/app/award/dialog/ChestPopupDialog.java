/*
 * Shows a countdown popup whose time label spins and counts down from three seconds. When the
 * count ends, or when the label is tapped, it logs a statistics event, calls the optional
 * Releasable's close() and dismisses; the close button instead dismisses without calling close().
 * The countdown runs only while the fragment is resumed: onResume starts it from the remaining
 * time held in countdownMillis and onPause cancels it. onDestroy resets that time and stops the
 * animation and any pending replay.
 */
package app.award.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.support3.Releasable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫一扫得红包稀有宝箱弹框
 */
public class ChestPopupDialog extends BaseDialogFragment {

    @NonNull
    private static final String TAG = ChestPopupDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView timeText;

    @Nullable
    private Releasable callback;

    /**
     * Created lazily by the animation end listener and used only to post the delayed replay;
     * onDestroy clears its queue.
     */
    private Handler handler;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds still to count, updated on every tick, so a pause and resume continues from the
     * remaining time instead of restarting at 3000.
     */
    private long countdownMillis = 3000L;

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();
        bindClicks();
        startRotating();
    }

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    public void setCallback(@Nullable Releasable callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Once the dialog exists, its window's layout params are read, widened to the full screen
        // width and written back.
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                final WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        // The animation is cancelled before the handler is cleared, so a replay posted by the end
        // listener during cancellation is removed right after and cannot touch timeText after
        // destruction.
        resetCountdown();
        if (timeText != null) {
            final Animation animation = timeText.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        startCountdown();
        super.onResume();
    }

    @Override
    public void onPause() {
        cancelCountdown();
        super.onPause();
    }

    private void startCountdown() {
        // Any running timer is cancelled first, so only one timer ticks and calls closeDialog.
        if (countDownTimer != null) {
            cancelCountdown();
        }

        countDownTimer = new CountDownTimer(countdownMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // Ticks arrive near 2998, 1998 and 998 ms left; integer division plus one turns
                // these into 3, 2 and 1 in the label.
                final long time = countdownMillis / 1000L + 1;
                timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), time));
            }

            @Override
            public void onFinish() {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn")
                        .send();
                // Reaching zero takes the same path as tapping the label, so the callback is
                // notified.
                closeDialog();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void resetCountdown() {
        // Restores the full three seconds so a later run of this instance starts fresh, then stops
        // the timer.
        countdownMillis = 3000L;

        cancelCountdown();
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        timeText = rootView.findViewById(R.id.tv_time);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenClicked);
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn")
                .send();
        // Unlike the open path, this does not call the callback; it stops the timer so onFinish
        // cannot fire after dismissal.
        cancelCountdown();
        dismiss();
    }

    private void onOpenClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn")
                .send();
        closeDialog();
    }

    /**
     * Shared end point for the label tap and the timer finish: notify the callback, stop the
     * timer, then dismiss.
     */
    private synchronized void closeDialog() {
        if (callback != null) {
            callback.close();
        }
        cancelCountdown();
        dismiss();
    }

    private void startRotating() {
        rotateTimeText();
    }

    private void rotateTimeText() {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        animation.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(animation);
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后延迟 1 秒重新播放
                if (handler == null) {
                    // Made on the first end so that onDestroy can find it and drop the pending
                    // replay.
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
