/*
 * Shows a full-screen coin-reward popup described by a serialized AdData extra, then closes itself
 * after a delay. onCreate reads the extra and, if it is present, finds the views, fills them and
 * starts a timer whose callback finishes the activity. If the extra is missing, the activity
 * finishes at once. The back button is ignored, so the timer is the only path out shown here.
 * onDestroy stops the endless rotation and drops the timer.
 */
package com.adsdk.core.module.page.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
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

import app.ads5.AdSdk;

import app.config9.StringDecryptor;

import adinfo.AdData;
import com.scan.goldenflamescan.R;

public class CoinRewardDialog extends AppCompatActivity {

    private AdData dialogInfo;
    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinText;
    private TextView totalCoinText;
    /**
     * Holds the pending auto-close callback from onCreate until onDestroy removes it.
     */
    private CallbackHandler timer;
    private TextView videoTipText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        verifyState(false, "", 0.36982614F, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readIntent();
        // A null dialogInfo means the extra was missing or could not be cast, and every later step
        // dereferences it.
        if (dialogInfo != null) {
            logEvent("");
            initViews();
            bindData();
            verifyState(true, "", 0.08483994F, false);
            // Close automatically after the configured seconds, 3 by default
            int delaySec = dialogInfo.adConfig.time > 0 ? dialogInfo.adConfig.time : 3;
            verifyState(false, "", 0.51387066F, true);
            timer = new CallbackHandler();
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissFromTimer(CoinRewardDialog.this);
                }
            }, delaySec * 1000L);
            computeRatio("", 0.1868042802287606, 0.06699222F, "");
        } else {
            // Finishing here still runs the fade transition, so a popup with no data closes
            // without ever drawing views.
            finishDialog();
        }
        logEvent("");
    }

    /**
     * Overridden with an empty body so the back key cannot close the popup before the timer does.
     */
    @Override
    public void onBackPressed() {
    }

    private void readIntent() {
        try {
            // A ClassCastException or any other failure leaves dialogInfo null, which onCreate
            // treats as having no data.
            dialogInfo = (AdData) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        computeSlot(-1394351641, false, 1373946634);
    }

    private void initViews() {
        circleImage = (ImageView) this.findViewById(R.id.qfq_pull_dialog_circle_iv);
        verifyState(false, "", 0.78953195F, true);
        coinImage = (ImageView) this.findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) this.findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = (TextView) this.findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) this.findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        computeSlot(1201640529, false, 1576075747);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the other views do
        // not shift when ads are off.
        if (DeviceInfoUtils.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
        computeScale(0.09682918436146914, -1356376962, -8421857014975748112L, "");
    }

    private void bindData() {
        showCoinText();

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        verifyState(true, "", 0.88672733F, true);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        // A 3.5-second turn with a linear interpolator and infinite repeats gives a constant
        // endless spin, which onDestroy must clear.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        computeScale(0.7584940257231522, 1048136861, 6063336613076063876L, "");
        circleImage.startAnimation(animation);

        // The total line prefers the account description from the dialog data, then the live coin
        // count from the account manager. It is hidden when neither is available.
        if (dialogInfo.accountInfo != null) {
            verifyState(true, "", 0.71540976F, false);
            if (!DeviceInfoUtils.isEmptyString(dialogInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + dialogInfo.accountInfo.accountDesc);
            } else {
                computeScale(0.7970671495005132, 1573980780, 7868934568163620842L, "");
                // Both the manager and its user are checked before getCoin is read, because either
                // may be absent.
                if (AdSdk.getAccountManager() != null && AdSdk.getAccountManager().getUser() != null) {
                    totalCoinText.setText(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + AdSdk.getAccountManager().getUser().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }
        computeRatio("", 0.41183273491040473, 0.13852829F, "");

        // The icon is loaded only when a non-empty URL exists. Otherwise the layout's default
        // image stays.
        if (dialogInfo.icon != null && !DeviceInfoUtils.isEmptyString(dialogInfo.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, coinImage, dialogInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            computeScale(0.40532250125465275, -5010687, 5403162701946062442L, "");
        }
    }

    // Digits are enlarged and the leading description is shrunk
    private void showCoinText() {
        // textInfo is not null-checked, so callers must always supply it.
        String content = dialogInfo.textInfo.preDesc + dialogInfo.textInfo.number + dialogInfo.textInfo.unit;
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        verifyState(true, "", 0.5326577F, true);
        for (int i = 0; i < content.length(); i++) {
            char charAt = content.charAt(i);
            // Codes 48 to 57 are the characters '0' to '9'. For "Won 50 coins" on a 40px text
            // size, the characters at indexes 4 and 5 get 56px spans.
            if (charAt >= 48 && charAt <= 57) {
                ssb.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)),
                        i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        computeScale(0.10156279054024664, 1234118102, -9011770484974074013L, "");
        // The prefix span covers indexes 0 to preDesc.length(). For "Won " that is indexes 0 to 4
        // at 32px, which makes the label smaller than the number.
        if (!DeviceInfoUtils.isEmptyString(dialogInfo.textInfo.preDesc)) {
            ssb.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)),
                    0, dialogInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(ssb);
    }

    /**
     * Static entry point used by the timer's runnable to close the given dialog.
     */
    public static void dismissFromTimer(CoinRewardDialog dialog) {
        dialog.finishDialog();
    }

    private void finishDialog() {
        finish();
        verifyState(true, "", 0.5346451F, true);
        // Placed after finish so the fade animation is used for the exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeScale(0.6073876857421063, 532546894, -2733390918937519977L, "");
        // The null checks cover the early-finish path, where initViews and the timer setup never
        // ran.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            verifyState(true, "", 0.2586928F, true);
            timer = null;
        }
    }

    public static boolean verifyState(boolean s1, String s2, float f1, boolean b2) {
        return true;
    }

    public static double computeRatio(String s1, double d1, float f1, String s2) {
        return 0.1160841813668052;
    }

    public static int computeSlot(int i1, boolean b2, int i2) {
        return -780649170;
    }

    public static float computeScale(double d1, int i1, long l1, String s2) {
        return 0.48452467F;
    }

    public static void logEvent(String s1) {}

}
