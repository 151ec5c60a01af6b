package com.adsdk.core.reward.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The reward amount of a popup: counts up from 0 to the number over the duration, between a
 * prefix and a postfix ("+", " 金币"). A number that does not parse is shown as it is.
 */
public class RewardNumberView extends AppCompatTextView {
    private long duration = 1000L;
    private String prefix = "";
    private String postfix = "";

    public RewardNumberView(Context context) {
        super(context);
    }

    public RewardNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    /** Starts the count-up to the number. */
    public void setNumberString(String number) {
        final double target;
        try {
            target = Double.parseDouble(number);
        } catch (NumberFormatException e) {
            setText(prefix + number + postfix);
            return;
        }
        final boolean whole = !number.contains(".");
        final int decimals = whole ? 0 : number.length() - number.indexOf('.') - 1;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            double v = target * (float) a.getAnimatedValue();
            setText(prefix + (whole ? String.valueOf(Math.round(v)) : String.format("%." + decimals + "f", v)) + postfix);
        });
        animator.start();
    }
}
