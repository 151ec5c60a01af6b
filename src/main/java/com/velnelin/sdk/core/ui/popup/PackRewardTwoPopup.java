/*
 * Second-stage red-envelope popup on PackRewardActivity. It binds three text lines, an open
 * container and a top-button label, fills them from rewardInfo and adds a video icon when the top
 * button is a video. Clicks on the open container and the close button go to the activity itself.
 */
package com.velnelin.sdk.core.ui.popup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

/**
 * 红包二次弹窗/Red Envelope Secondary Pop-up Window
 */
public class PackRewardTwoPopup extends PackRewardActivity {

    private TextView titleText;
    private TextView subtitleText;
    private TextView detailText;

    private FrameLayout openContainer;
    private TextView topButtonText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void bindViews() {
        titleView = findViewById(R.id.packRewardTv);
        titleText = findViewById(R.id.packRewardText1Tv);
        subtitleText = findViewById(R.id.packRewardText2Tv);
        detailText = findViewById(R.id.packRewardText3Tv);
        openContainer = findViewById(R.id.packRewardOpenFl);
        // The view with this id is bound as a TextView here, unlike the ImageView in the first
        // popup.
        topButtonText = findViewById(R.id.packRewardOpenIv);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeButtonView = findViewById(R.id.packRewardCloseIv);

        // The whole open container is the click target rather than the label inside it.
        openContainer.setOnClickListener(this);
        closeButtonView.setOnClickListener(this);
    }

    @Override
    public void setupListeners() {
        super.scaleTitleDigits(1.6F, 280);
        // When rewardInfo is null, no text is set and the layout's defaults stay.
        if (rewardInfo != null) {
            titleText.setText(rewardInfo.text1);
            subtitleText.setText(rewardInfo.text2);
            detailText.setText(rewardInfo.text3);
            topButtonText.setText(rewardInfo.topButtonInfo.text);

            // Only isVideo equal to 1 adds the video icon; any other value leaves the label plain.
            if (rewardInfo.topButtonInfo.isVideo == 1) {
                applyVideoIcon(topButtonText);
            }
        }
    }

    /**
     * The helpers below return fixed values regardless of their arguments.
     */
    public static boolean isEnabledFlag(double ratio, float factor, long seed) {
        return (true);
    }

    public static double computeDelayFactor(String label, float factor, long seed) {
        return (0.5198370538714323d);
    }

    public static int computeTier(float factor, double ratio, int count, long seed) {
        return (-306100624);
    }

    public static int computeIndex(double ratio, int count, float factor) {
        return (613178189);
    }

    public static boolean isTextVisible(boolean flag) {
        return (true);
    }
}
