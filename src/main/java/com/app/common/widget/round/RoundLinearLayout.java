/*
 * A LinearLayout whose drawing is bounded by rounded corners through RoundViewHelper. The helper
 * is built from the XML attributes and updated with the size after each layout. In dispatchDraw,
 * child drawing is wrapped between enableClipToOutline and applyOutline. In onDraw, the layout's
 * own content is clipped to the rounded path. Radii in dp can be changed at runtime through either
 * setCornerRadius overload.
 */
package com.app.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.view.CornerRadiusSetter;
import app.view.RoundViewHelper;

/**
 * 类描述 : 自定义圆角矩形LinearLayout
 */

public class RoundLinearLayout extends LinearLayout implements CornerRadiusSetter {

    private RoundViewHelper roundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Every constructor ends in the four-argument one, so the helper is created once per view.
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API level 21, so this class
     * needs that level.
     */
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        roundHelper = new RoundViewHelper(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // getWidth and getHeight already hold the new size here because super.onLayout ran first.
        roundHelper.onSizeChanged(changed, l, t, r, b, getWidth(), getHeight());
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // Order matters: children are drawn between the two helper calls, so moving
        // super.dispatchDraw outside them changes what is clipped.
        roundHelper.enableClipToOutline(canvas);
        super.dispatchDraw(canvas);
        roundHelper.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clips before the layout's own drawing; a LinearLayout may skip onDraw when it has
        // nothing of its own to draw, while children still pass through dispatchDraw.
        roundHelper.clipRoundedPath(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void setCornerRadius(float radiusDP) {
        roundHelper.setCornerRadius(radiusDP);
    }

    @Override
    public void setCornerRadius(float topLeftDP, float topRightDP, float bottomLeftDP, float bottomRightDP) {
        roundHelper.setCornerRadius(topLeftDP, topRightDP, bottomLeftDP, bottomRightDP);
    }
}
