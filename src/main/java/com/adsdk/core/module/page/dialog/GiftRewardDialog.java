/*
 * Shows a full-screen gift popup described by a serialized AdDetail extra, then closes itself
 * after a delay. onCreate reads the extra and, if it is present, binds the title, tip and icon,
 * starts a rotating background and schedules a timer that finishes the activity. A missing extra
 * finishes it immediately. Back presses are swallowed, and onDestroy stops the animation and drops
 * the timer.
 */
package com.adsdk.core.module.page.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.loader.CallbackHandler;

import app.device.ImageLoader;
import app.device.DeviceInfoUtils;

import app.config9.StringDecryptor;

import adinfo.AdDetail;
import com.scan.goldenflamescan.R;

public class GiftRewardDialog extends AppCompatActivity {

    private AdDetail dialogInfo;
    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;
    /**
     * Holds the auto-close callback so onDestroy can remove it if the activity ends first.
     */
    private CallbackHandler timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackEvent("");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntent();
        trackEvent("");
        if (dialogInfo != null) {
            initViews();
            bindData();
            trackEvent("");
            // Close automatically after the configured seconds, 3 by default
            int delaySec = dialogInfo.adConfig.time > 0 ? dialogInfo.adConfig.time : 3;
            trackEvent("");
            timer = new CallbackHandler();
            // The runnable goes through the static dismissFromTimer, so closing always takes the
            // fade-out path in finishDialog.
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissFromTimer(GiftRewardDialog.this);
                    placeholderLong(-598585578, 0.45700687F, 0.1982097F, "");
                }
            }, delaySec * 1000L);
            trackEvent("");
        } else {
            // Reached when readIntent left dialogInfo null, before any view lookup.
            finishDialog();
        }
        trackEvent("");
    }

    /**
     * An empty override, so only the timer closes the popup.
     */
    @Override
    public void onBackPressed() {
    }

    private void readIntent() {
        try {
            dialogInfo = (AdDetail) getIntent().getSerializableExtra(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
        } catch (Exception e) {
            // On any failure dialogInfo stays null, which makes onCreate finish the activity.
            return;
        }
        trackEvent("");
    }

    private void initViews() {
        circleImage = (ImageView) this.findViewById(R.id.qfq_pull_dialog_circle_iv);
        trackEvent("");
        giftImage = (ImageView) this.findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = (TextView) this.findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = (TextView) this.findViewById(R.id.qfq_pull_dialog_tip_tv);
        trackEvent("");
        // INVISIBLE keeps the tip's layout space when ads are turned off.
        if (DeviceInfoUtils.isAdTurnOn())
            tipText.setVisibility(View.VISIBLE);
        else
            tipText.setVisibility(View.INVISIBLE);
    }

    private void bindData() {
        // Both texts are set as given, so null or empty values show blank text views.
        titleText.setText(dialogInfo.text1);
        trackEvent("");
        tipText.setText(dialogInfo.text2);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        trackEvent("");
        animation.setInterpolator(lin);
        // One linear 3.5-second turn repeated forever, which is why onDestroy clears it.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(animation);
        trackEvent("");

        if (dialogInfo.icon != null && !DeviceInfoUtils.isEmptyString(dialogInfo.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftImage, dialogInfo.icon.iconUrl);
            } catch (Exception e) {
                trackEvent("");
                e.printStackTrace();
            }
        }
    }

    /**
     * Static hook called from the timer runnable to close the given dialog.
     */
    public static void dismissFromTimer(GiftRewardDialog dialog) {
        dialog.finishDialog();
    }

    private void finishDialog() {
        finish();
        // Comes after finish so the fade animation is used when leaving.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackEvent("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("");
        // The null checks matter when the activity finished before views and the timer were set
        // up.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            trackEvent("");
            timer = null;
        }
    }

    public static void placeholder() {}

    public static long placeholderLong(int code, float value, float scale, String tag) {
        return 2541946974313043736L;
    }

    public static boolean trackEvent(String event) {
        return false;
    }

}
