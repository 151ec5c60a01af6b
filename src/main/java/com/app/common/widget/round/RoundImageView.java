/*
 * An image view that clips its drawing to rounded corners by delegating to RoundViewHelper. The
 * helper is built in the constructor from the XML attributes, given the new bounds after every
 * layout, and asked to clip the canvas before the image is drawn. The two setCornerRadius
 * overloads forward dp radii to the helper at runtime.
 */
package com.app.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.view.CornerRadiusSetter;
import app.view.RoundViewHelper;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public class RoundImageView extends AppCompatImageView implements CornerRadiusSetter {

    private RoundViewHelper roundHelper;

    public RoundImageView(@NonNull @NonNullMarker Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the helper is created exactly once whichever
     * constructor inflates the view.
     */
    public RoundImageView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundViewHelper(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Width and height are read after super.onLayout, so the helper sees the size just laid
        // out.
        roundHelper.onSizeChanged(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping must come before super.onDraw; a clip set afterwards would not affect pixels
        // already drawn.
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
