/*
 * Draws a bitmap into stored bounds. With a radius of zero it stretches the bitmap plainly;
 * otherwise it fills a rounded rectangle through a cached BitmapShader. The shader is rebuilt
 * after the bounds change, after the radius changes, or when a different bitmap is drawn, and its
 * matrix maps the bitmap onto the bounds. The bounds start empty, so nothing visible is drawn
 * until setBounds is called.
 */
package app.ui.rounded;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Utility class for drawing rounded corner bitmap directly
 */
public class RoundedBitmapDrawer implements BitmapRenderer {
    // The target bounds
    private final RectF bounds = new RectF();
    // The radius
    private float radius;
    // Cache shader
    private Shader shader;
    // The bitmap the cached shader was made from
    private Bitmap shaderBitmap;

    /**
     * Update the radius
     *
     * @param radius the target radius
     */
    private void updateRadius(@FloatRange(from = 0) float radius) {
        // Negative radii are clamped, so a radius of -3 behaves like 0 and takes the plain
        // drawBitmap path.
        radius = Math.max(0, radius);
        // Only an actual change drops the cached shader, and setting the same radius again keeps
        // it.
        if (radius != this.radius) {
            shader = null;
            this.radius = radius;
        }
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        // The shader's matrix was built from the old bounds, so the shader is dropped and rebuilt
        // on the next draw.
        shader = null;
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    @NonNull
    public RectF getBounds() {
        // Returns the live RectF, not a copy, so changing it moves the drawing without clearing
        // the cached shader.
        return bounds;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    /**
     * Creates a drawer with the given corner radius
     */
    public RoundedBitmapDrawer(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        // A zero radius skips the shader entirely, and drawBitmap with a null source rect scales
        // the whole bitmap to the bounds.
        if (radius == 0f) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }
        // The bitmap is compared by reference, so a different Bitmap object with the same pixels
        // still rebuilds the shader.
        if (shader == null || shaderBitmap != bitmap) {
            shaderBitmap = bitmap;
            // CLAMP extends the edge pixels past the bitmap, though the matrix below makes the
            // bitmap exactly cover the bounds.
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setTranslate(bounds.left, bounds.top);
            // Maps the bitmap onto the bounds: a 100x50 bitmap in 200x200 bounds scales by 2
            // horizontally and 4 vertically. preScale applies before the translation, so scaling
            // happens in bitmap space and the result then moves to bounds.left and bounds.top.
            matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            shader.setLocalMatrix(matrix);
        }
        // The shader stays set on the caller's paint after this call, so a paint reused for other
        // drawing still carries it.
        paint.setShader(shader);
        // Passing the same radius for both axes gives circular corners.
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
