/*
 * Draws the decoded bitmap rotated about the centre of its bounds. A repeating linear animator
 * writes the angle and invalidates on each frame, and start and stop drive that animator.
 */
package drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * The browser's loading spinner: the picture of the resource, turning once a second while
 * started.
 */
public class AdRequest2 extends Drawable implements Animatable {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    /**
     * Degrees from 0 to 360. The update listener writes this value and draw reads it; for example,
     * 250 ms into a cycle it is 90.
     */
    private float angle;

    public AdRequest2(Resources res, int resId) {
        // decodeResource returns null when the image can't be decoded; draw then draws nothing and
        // both intrinsic sizes are -1.
        bitmap = BitmapFactory.decodeResource(res, resId);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            // Without invalidateSelf, the angle would change but the host would not redraw.
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        Rect b = getBounds();
        canvas.save();
        // save and restore keep this rotation from affecting later drawing on the shared canvas.
        canvas.rotate(angle, b.exactCenterX(), b.exactCenterY());
        // A null source rectangle scales the whole bitmap into the bounds.
        canvas.drawBitmap(bitmap, null, b, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // ValueAnimator.start restarts from 0, so the check stops a second start from making the
        // spinner jump.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling leaves angle at its last value, so later draws keep that tilt.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
