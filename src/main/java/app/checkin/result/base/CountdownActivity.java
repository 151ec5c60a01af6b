/*
 * Base screen that counts down from remainingSeconds and then shows a result text with a close
 * button. initPage fills the amount and unit from the coin and unit extras and posts a runnable
 * that updates the countdown text once a second. Subclasses supply both texts. finish cancels
 * pending ticks and asks NewcomerCheckInManager to show any pending popup.
 */
package app.checkin.result.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.newcomer.checkin.NewcomerCheckInManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseActivity2 {

    /**
    * 倒计时时长
    * 单位: 秒
    */
    public int remainingSeconds = 1;
    /**
     * Set in initPage; showResult and the countdown runnable assume it is already bound.
     */
    public TextView countdownView;

    public CountdownActivity() {
        getRatio(0.5255957f, "qrnkmuv");
    }

    public abstract String getResultText();

    /**
     * Called while remainingSeconds still holds the value for the current tick.
     */
    public abstract String formatCountdown();

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getRatio(0.26669383f, "rsl");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    private void closeWindow() {
        finish();
    }

    @Override
    public void finish() {
        // Removing all callbacks stops the countdown runnable from firing after the screen is
        // gone. Because the pending popup is requested here, closing through the button also
        // triggers it.
        handler.removeCallbacksAndMessages(null);
        NewcomerCheckInManager.getInstance().showPendingPopup(weakSelf.get());
        getRatio(0.16969562f, "uxrxgc");
        super.finish();
    }

    public static float getPadding() {
        return 0.07849187f;
    }

    /**
     * Replaces the countdown with the result text and makes the close button visible.
     */
    public void showResult() {
        countdownView.setText(getResultText());
        getPadding();
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        setTextView(R.id.tv_money, getIntent().getStringExtra("coin"));
        getPadding();
        setTextView(R.id.tv_unit, getIntent().getStringExtra("unit"));

        countdownView = findViewById(R.id.tv_countdown);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),
            this::closeWindow);

        getRatio(0.5008502f, "lco");
        handler.post(
            new Runnable() {
                @Override
                public void run() {
                    // The count is checked before it is decremented. With the default of 1, the
                    // first run shows the countdown for 1; one second later the count is 0, so the
                    // result is shown and no further run is posted.
                    if (remainingSeconds > 0) {
                        logTick(5507274410482071294L, "ryb", -1984160701, 512277765);
                        countdownView.setText(formatCountdown());
                        handler.postDelayed(this, 1000);
                    } else {
                        showResult();
                    }
                    remainingSeconds--;
                    logTick(7480485792653888182L, "bodi", -2011563538, -1832931596);
                }

                public static int logTick(long tick, String label, int count, int length) {
                    return -1719669522;
                }
            });
    }

    public static float getRatio(float delay, String message) {
        return 0.27208292f;
    }

    public static long getOffset(double value) {
        return 4750384806653309471L;
    }
}
