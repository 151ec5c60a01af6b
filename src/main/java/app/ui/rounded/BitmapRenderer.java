package app.ui.rounded;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Interface for drawing bitmap directly
 */
public interface BitmapRenderer {
    /**
     * @param bounds the target bounds
     */
    void setBounds(Rect bounds);

    /**
     * Draws the bitmap into the bounds
     *
     * @param canvas the target canvas
     * @param paint  the target paint
     * @param bitmap the target bitmap
     */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
