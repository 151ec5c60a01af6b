/*
 * Red-envelope popup built on PackRewardActivity. It supplies its own layout and binds the title,
 * text, open image, ad container and close button into the base-class fields. It also starts a
 * breathing animation on the open image. The activity itself handles clicks on both the image and
 * the close button.
 */
package com.velnelin.sdk.core.ui.popup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

/**
 * 红包弹窗/Red Envelope Popup
 */
public class PackRewardPopup extends PackRewardActivity {

    private TextView rewardText;
    private ImageView rewardImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animation started in bindViews is cleared here; the null check covers the case where
        // binding never ran.
        if (rewardImage != null) {
            rewardImage.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void bindViews() {
        titleView = findViewById(R.id.packRewardTv);
        rewardText = findViewById(R.id.packRewardText1Tv);
        rewardImage = findViewById(R.id.packRewardOpenIv);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeButtonView = findViewById(R.id.packRewardCloseIv);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        // rewardImage must be bound here, since startAnimation dereferences it without a check.
        rewardImage.startAnimation(animation);

        rewardImage.setOnClickListener(this);
        closeButtonView.setOnClickListener(this);
    }

    @Override
    public void setupListeners() {
        super.scaleTitleDigits(1.8F, 265);
        // text1 is applied only when present, leaving the layout's own text otherwise.
        if (rewardInfo != null && rewardInfo.text1 != null) {
            rewardText.setText(rewardInfo.text1);
        }
    }

    /**
     * Returns a fixed value.
     */
    public static int computeCode() {
        return 844939351;
    }

    public static void recordMetrics(long timestamp, int count, double ratio, double weight) {
    }

    /**
     * Both describe methods return an empty string.
     */
    public static String describeState() {
        return "";
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static float computeScale(String label, boolean flag, float factor) {
        return 0.083192885F;
    }

    public static String describeLabel() {
        return "";
    }
}
