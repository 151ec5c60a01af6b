/*
 * Shows a transparent, untitled loading dialog that closes itself after about two seconds and is
 * reported as not dismissible by back. The timer runs only while the fragment is resumed and
 * stores the remaining time at each tick, so a pause and resume continues instead of restarting.
 * Dismissal, whether by the timer or otherwise, reaches onDismiss, which calls the optional
 * Releasable's close() before the base class handles it.
 */
package app.award.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.support3.Releasable;

public class LoadingDialog extends BaseDialogFragment {

    @NonNull
    private static final String TAG = LoadingDialog.class.getSimpleName();

    @Nullable
    private Releasable callback;

    @Nullable
    private CountDownTimer countDownTimer;
    private long timeoutMillis = 2000;   // 超时时间决定停留时间

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called here, before the dialog is built, for the style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);   // 透明背景
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    private void bindViews() {

    }

    private void initViews() {
    }

    public void setCallback(@Nullable Releasable callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        // The callback lives in onDismiss rather than in the timer's finish, so it also runs when
        // the dialog is dismissed some other way.
        if (callback != null) {
            callback.close();
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        resetState();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        startTimer();   // 由倒计时执行 dismiss
        super.onResume();
    }

    @Override
    public void onPause() {
        cancelTimer();
        super.onPause();
    }

    private void startTimer() {
        // A previous timer is cancelled so repeated resumes never leave two timers that both
        // dismiss.
        if (countDownTimer != null) {
            cancelTimer();
        }

        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is stored only at ticks, one second apart. If a pause comes
                // after the tick near 1000 ms, the next resume counts roughly one second more.
                timeoutMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void resetState() {
        // Restores the full two seconds for any later run, then stops the timer so onFinish cannot
        // dismiss a destroyed fragment.
        timeoutMillis = 2000;

        cancelTimer();
    }
}
