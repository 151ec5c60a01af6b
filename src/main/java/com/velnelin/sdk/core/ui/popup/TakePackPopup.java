/*
 * Take-red-envelope popup on PackRewardActivity. It binds two text lines, an open container with
 * its label, the ad container and the close button. It fills them from rewardInfo and styles the
 * open button by its availability flag. Clicks on the container and the close button go to the
 * activity itself.
 */
package com.velnelin.sdk.core.ui.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.config9.StringDecryptor;

/**
 * 领取红包弹窗/Take red envelope pop window
 */
public class TakePackPopup extends PackRewardActivity {

    private TextView titleText;
    private TextView subtitleText;

    private FrameLayout openContainer;
    private TextView openButtonText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindViews() {
        titleView = findViewById(R.id.packRewardTv);
        titleText = findViewById(R.id.packTip2Btn);
        subtitleText = findViewById(R.id.packTip3Tv);
        openContainer = findViewById(R.id.packRewardOpenFl);
        openButtonText = findViewById(R.id.packRewardOpenIv);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeButtonView = findViewById(R.id.packRewardCloseIv);

        openContainer.setOnClickListener(this);
        closeButtonView.setOnClickListener(this);
    }

    @Override
    public void setupListeners() {
        super.scaleTitleDigits(1.8F, 245);
        if (rewardInfo != null) {
            titleText.setText(rewardInfo.text1);
            subtitleText.setText(rewardInfo.text2);

            //0不可用1可用
            if (rewardInfo.topButtonInfo.able == 0) {
                // able 0 draws the disabled background with white text.
                openContainer.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openButtonText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else {
                if (rewardInfo.topButtonInfo.able == 1) {
                    // able 1 draws the enabled background; values other than 0 or 1 keep the
                    // layout's default styling.
                    openContainer.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    // Color.parseColor throws IllegalArgumentException if the decrypted string is
                    // not a valid colour.
                    openButtonText.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }
            }

            // The label text is set whatever the availability flag, and the video icon is added
            // only when isVideo is 1.
            openButtonText.setText(rewardInfo.topButtonInfo.text);
            if (rewardInfo.topButtonInfo.isVideo == 1) {
                applyVideoIcon(openButtonText);
            }
        }
    }

    /**
     * The helpers below return fixed values regardless of their arguments, and recordEvent does
     * nothing.
     */
    public static float computeOffset(String label, float factor, int seed) {
        return (0.6887188f);
    }

    public static double computeRatio(float factor, boolean first, boolean second, long seed) {
        return (0.40581444699872016d);
    }

    public static void recordEvent(int code, long timestamp, String label, double value) {
    }

    public static double computeProgress(String label, int step) {
        return (0.9852512412138925d);
    }
}
