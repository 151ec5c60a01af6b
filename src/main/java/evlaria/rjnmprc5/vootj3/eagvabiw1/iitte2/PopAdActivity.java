/*
 * Shows a pop-up ad that was picked by an ad code passed in the launch intent, with a close
 * control that is locked behind a short countdown. onCreate reads the extras and resolves the ad
 * in initData, looks up the views in findViews, and then renders the ad and sizes its container.
 * If the ad code, the dispatcher result or the created ad is missing, the activity finishes before
 * anything is shown. The countdown timer, the ad-state flags and the close listener all share the
 * close layout, enabling it only once a countdown reaches zero.
 */
package evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.device.AdDispatcher;
import ad.loader.AdFactory;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;

import app.ads5.DrawAd;

import app.config9.StringDecryptor;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import com.scan.goldenflamescan.R;

public class PopAdActivity extends AppCompatActivity {

    private String adCode;
    private boolean translucent;
    private CountDownTimer countDownTimer;
    private AdSlot2 adSlot;
    private DrawAd drawAd;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    /**
     * Container width in pixels, computed in setupSize and applied to the container layout params
     * only after the ad has been rendered.
     */
    private int adWidth;
    private int orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
    private boolean adShown = false;
    private boolean adClicked = false;
    /**
     * Zero unless the dispatcher returns a style for the ad's channel; zero makes the close
     * control finish on the first tap.
     */
    private int showCount;
    private AdInfo adInfo;
    /**
     * Set on the first close tap when a second tap is needed, so the next tap finishes the
     * activity.
     */
    private boolean closeRequested;

    private void loadAd() {
        showDrawAd(adContainer);
        applyAdWidth();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade animations apply to this activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        initData();
        // initData may already have called finish; stopping here keeps findViews and loadAd from
        // running on a closing activity.
        if (isFinishing()) {
            return;
        }
        findViews();
        loadAd();
    }

    private void initData() {
        adCode = getIntent().getExtras()
                .getString(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
        translucent = getIntent()
                .getBooleanExtra(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}), false);
        // No ad code means no slot can be built, so the page closes at once.
        if (DeviceInfoUtils.isEmptyString(adCode)) {
            finish();
            return;
        }
        setupSize();
        adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        // A null result or an empty ad id from the dispatcher ends the activity, so later steps
        // can assume adInfo has an id.
        adInfo = AdDispatcher.getAd(adSlot.getAdCode(), 0);
        if (adInfo == null || DeviceInfoUtils.isEmptyString(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!DeviceInfoUtils.isEmptyString(adInfo.getChannel())) {
            showCount = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void setupSize() {
        if (isPortrait()) {
            // Portrait example on a 1080 px wide screen at density 3: 76 dp is 228 px, so the
            // width is 852 px.
            adWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 76.0F);
            orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape example on a 2340 px wide screen at density 3: 1170 minus 141 px for 47 dp
            // gives 1029 px.
            adWidth = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dp2px(this, 47.0F);
            orientation = AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void findViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until a countdown tick or onFinish enables it, so early taps are ignored.
        closeLayout.setEnabled(false);
        closeImage = (ImageView) findViewById(R.id.qfq_pop_ad_close_iv);
        countText = (TextView) findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no channel style, or once the ad was clicked, one tap is enough to close.
                if (showCount == 0) {
                    finish();
                    return;
                }
                if (adClicked) {
                    finish();
                    return;
                }
                // First tap is handled by onCloseRequested, a second tap closes the page
                if (!closeRequested) {
                    closeRequested = true;
                    PopAdActivity.this.onCloseRequested();
                } else {
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }

            }
        });
        applyTheme(translucent);
    }

    private void applyTheme(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    public void showDrawAd(RelativeLayout adContainer) {
        // A null ad from the factory closes the page; otherwise the listener below drives the
        // close control.
        drawAd = AdFactory.createFullScreenAd(adSlot, adInfo, this);
        if (drawAd == null) {
            finish();
            return;
        }
        drawAd.showDrawAd(adContainer, new DrawAd.DrawAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                showCloseButton();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // Only makes the control visible; it stays disabled until the running countdown
                // enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Starts a hidden countdown right after requesting the ad, so the page can be closed even
        // if onAdShow never fires.
        hideCloseThenCount();
    }

    public void showCloseButton() {
        // Cancels the earlier timer so that two timers never update the same views and re-enable
        // the control out of order.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        startCountDown(3).start();
    }

    private void hideCloseThenCount() {
        closeLayout.setVisibility(View.INVISIBLE);
        startCountDown(3).start();
    }

    private CountDownTimer startCountDown(int adCloseCountdown) {
        closeLayout.setEnabled(false);
        // An input of 3 gives 4000 ms, so the ticks show 3, 2 and 1; a non-positive input falls
        // back to the same 4000 ms.
        long countMillis = (adCloseCountdown > 0) ? (adCloseCountdown + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(countMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 3999 ms becomes 3 and anything under
                // 1000 ms becomes 0.
                int count = (int) millisUntilFinished / 1000;
                if (count > 0) {
                    countText.setText("" + count);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    // A tick below one second unlocks the control before onFinish does.
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Also reveals the control when the timer was started by hideCloseThenCount, which
                // hid it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void onCloseRequested() {
        // If the ad never reported being shown, the first tap already closes the page.
        if (!adShown) {
            finish();
            return;
        }

        // Reads the ad container's position on screen; the result is not used further
        int[] nums = new int[2];
        try {
            adContainer.getLocationOnScreen(nums);
        } catch (Exception e) {
            return;
        }
    }

    private void applyAdWidth() {
        // Only the width changes; the height from the layout file is kept. This runs after
        // showDrawAd and relies on the container already having layout params.
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }


}
