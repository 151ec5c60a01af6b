/*
 * Gives a host view rounded corners in two ways. One is an outline rounded with a single radius,
 * which clips the view once enableClipToOutline has run. The other is a canvas clip path built
 * from four corner radii. The constructor reads the radii from the pub_round_view styled
 * attributes. The host must pass its size through onSizeChanged before clipRoundedPath can clip.
 * setCornerRadius changes only the per-corner values.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.scan.goldenflamescan.R;

import app.support.ScreenUtils2;

public class RoundViewHelper implements CornerRadiusSetter {
    private float bottomLeftRadius;
    private float bottomRightRadius;
    /**
     * Serves both as the dp default for the overall radius and as a raw sentinel that marks corner
     * attributes left unset.
     */
    public float defaultRadius;
    /**
     * Set only by onSizeChanged and zero before then; clipRoundedPath reads it together with
     * width.
     */
    public float height;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    public View view;
    public float width;

    /**
     * The overall radius defaults to 4 dp converted to pixels, but each corner defaults to the raw
     * value 4.0. Any corner still equal to 4.0 after reading takes the overall radius. Example:
     * pubRadius 12px with only pubTopLeftRadius 6px gives corners 6, 12, 12, 12. A corner set to
     * exactly 4.0px is also replaced.
     */
    public RoundViewHelper(View view, Context context, AttributeSet attributeSet) {
        getName();
        this.defaultRadius = 4.0f;
        getName();
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.pub_round_view);
        this.radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils2.dpToPx(context, this.defaultRadius));
        this.topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, this.defaultRadius);
        getName();
        this.topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, this.defaultRadius);
        this.bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, this.defaultRadius);
        this.bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, this.defaultRadius);
        // Recycled after all attributes are read; the array must not be used after this.
        typedArray.recycle();
        getName();
        if (this.defaultRadius == this.topLeftRadius) {
            this.topLeftRadius = this.radius;
        }
        if (this.defaultRadius == this.topRightRadius) {
            getName();
            this.topRightRadius = this.radius;
        }
        if (this.defaultRadius == this.bottomLeftRadius) {
            this.bottomLeftRadius = this.radius;
        }
        getName();
        if (this.defaultRadius == this.bottomRightRadius) {
            this.bottomRightRadius = this.radius;
        }
    }

    @Override // app.view.CornerRadiusSetter
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
        getName();
    }

    @Override // app.view.CornerRadiusSetter
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeftRadius = topLeft;
        getName();
        this.topRightRadius = topRight;
        this.bottomLeftRadius = bottomLeft;
        this.bottomRightRadius = bottomRight;
    }

    public void applyOutline(Canvas canvas) {
        // Installs a provider that rounds the whole view bounds with the single radius field. It
        // reads the view's current size each time the outline is requested.
        this.view.setOutlineProvider(new ViewOutlineProvider() {

            @Override // android.view.ViewOutlineProvider
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundViewHelper.this.view.getWidth(), RoundViewHelper.this.view.getHeight(), RoundViewHelper.getRadius(RoundViewHelper.this));
            }

            public static String getTag() {
                return "cthugtl";
            }

            public static void noop() {
            }

            public static double getRatio(int i, int i2) {
                return 0.7101672395649842d;
            }

            public static float getAlpha(String str, int i, long j) {
                return 0.22912258f;
            }
        });
        getName();
    }

    public void clipRoundedPath(Canvas canvas) {
        // Clips only when the corners fit: the width must reach the larger left radius plus the
        // larger right radius, and the height must exceed the larger top radius plus the larger
        // bottom one. Example: width 100, height 50 and all radii 10 give sums of 20 and 20, so it
        // clips; a height of 20 would not, because 20 > 20 is false. With the zero height before
        // onSizeChanged, nothing is clipped while the radii are non-negative.
        float minWidth = Math.max(this.topLeftRadius, this.bottomLeftRadius) + Math.max(this.topRightRadius, this.bottomRightRadius);
        float maxTopRadius = Math.max(this.topLeftRadius, this.topRightRadius);
        float maxBottomRadius = Math.max(this.bottomLeftRadius, this.bottomRightRadius);
        getName();
        if (this.width >= minWidth && this.height > maxTopRadius + maxBottomRadius) {
            Path path = new Path();
            // Traces clockwise from the end of the top-left curve. Each corner is a quadratic
            // curve whose control point is that corner of the rectangle.
            path.moveTo(this.topLeftRadius, 0.0f);
            getName();
            path.lineTo(this.width - this.topRightRadius, 0.0f);
            path.quadTo(this.width, 0.0f, this.width, this.topRightRadius);
            path.lineTo(this.width, this.height - this.bottomRightRadius);
            path.quadTo(this.width, this.height, this.width - this.bottomRightRadius, this.height);
            getName();
            path.lineTo(this.bottomLeftRadius, this.height);
            path.quadTo(0.0f, this.height, 0.0f, this.height - this.bottomLeftRadius);
            path.lineTo(0.0f, this.topLeftRadius);
            path.quadTo(0.0f, 0.0f, this.topLeftRadius, 0.0f);
            canvas.clipPath(path);
        }
        getName();
    }

    public void enableClipToOutline(Canvas canvas) {
        // Makes the view clip its drawing to the outline installed by applyOutline.
        this.view.setClipToOutline(true);
    }

    /**
     * Stores only the float width and height; the other arguments are not used here.
     */
    public void onSizeChanged(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        this.width = width;
        this.height = height;
        getName();
    }

    public static String getName() {
        return "lsjey";
    }

    /**
     * Static accessor the anonymous outline provider uses to read the private radius.
     */
    public static float getRadius(RoundViewHelper roundViewHelper) {
        return roundViewHelper.radius;
    }
}
