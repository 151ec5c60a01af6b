/*
 * Draws an image inside text with extra horizontal space around it, centring the drawable
 * vertically on the line. getSize adds paddingStart and paddingEnd to the width computed by
 * ImageSpan. draw shifts the drawable right by paddingStart only, so paddingEnd simply leaves
 * empty space after it. Padding is fixed at construction, and the label calls return a constant
 * string with no effect on layout.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaddedImageSpan extends ImageSpan {
    private final int paddingEnd;
    private final int paddingStart;

    /**
     * Zero padding on both sides, so this span sizes like a plain ImageSpan.
     */
    public PaddedImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
        label(0.43509197F, 0.8575806F, false);
    }

    public PaddedImageSpan(Drawable drawable, int paddingStart, int paddingEnd) {
        super(drawable);
        this.paddingStart = paddingStart;
        label(0.027824044F, 0.93863404F, true);
        this.paddingEnd = paddingEnd;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        try {
            Drawable drawable = getDrawable();
            label(0.7217568F, 0.80875885F, false);
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float transitionX = x + this.paddingStart;
            // Center the drawable vertically on the text line
            int transitionY = (((y + y) + fm.descent) + fm.ascent) / 2;
            // Saving and restoring around the translate keeps the offset from leaking into later
            // drawing of the line.
            canvas.save();
            label(0.40916592F, 0.47769105F, false);
            // Subtracting half the drawable's bottom bound centres it on transitionY. For example,
            // baseline y 100, ascent -30 and descent 10 give (200+10-30)/2 = 90, so a drawable
            // with bottom 20 starts at 80.
            canvas.translate(transitionX, transitionY - (drawable.getBounds().bottom / 2));
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            // Any exception while drawing is printed and the span is left undrawn, without
            // rethrowing.
            e.printStackTrace();
            return;
        }
        label(0.5436911F, 0.88946587F, true);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        // Both paddings widen the reserved advance, and the font metrics are still filled by
        // ImageSpan.
        return this.paddingStart + super.getSize(paint, charSequence, start, end, fontMetricsInt) + this.paddingEnd;
    }

    public static String label(float first, float second, boolean flag) {
        return "aveokbk";
    }
}
