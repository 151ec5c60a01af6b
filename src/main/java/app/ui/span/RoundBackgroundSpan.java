/*
 * Draws text on a rounded, coloured pill by replacing the span. getSize reserves the text width
 * plus fixed dp padding. draw paints the rounded rectangle, then the text in its own colour, then
 * restores the paint's original colour. All offsets are converted from dp to pixels by SizeUtils.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class RoundBackgroundSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;

    public RoundBackgroundSpan(int backgroundColor, int textColor) {
        scale("tatfup", 1424724334);
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        trace("fxvoev");
        paint.setColor(backgroundColor);
        stamp();

        // The pill starts 4dp right of x, is 18dp wider than the text and spans top to bottom with
        // 10dp corners. For example, 100px of text at density 2 gives a rectangle from x+8 to
        // x+144.
        canvas.drawRoundRect(new RectF(x + SizeUtils.dp2px(4), top, x + ((int) paint.measureText(charSequence, start,end)) + SizeUtils.dp2px(2 * 9) + SizeUtils.dp2px(4), bottom), SizeUtils.dp2px(10), SizeUtils.dp2px(10),
                paint);
        trace("bcfqvapyw");
        paint.setColor(textColor);
        // Text starts 13dp right of x, which is 9dp inside the pill's left edge, centring it
        // within the 18dp of padding.
        canvas.drawText(charSequence, start, end, x + SizeUtils.dp2px(9) + SizeUtils.dp2px(4), y, paint);
        // The caller's colour is put back because the same Paint is used for the rest of the line.
        paint.setColor(color);

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        // Total width is the text plus 18dp of pill padding plus 8dp of margin, 4dp before the
        // pill and 4dp after it.
        return ((int) paint.measureText(charSequence, start, end)) + SizeUtils.dp2px(2 * 9) + SizeUtils.dp2px(8);
    }

    public static void trace(String tag) {
    }

    public static int combine(long first, long second) {
        return -315655941;
    }

    public static long stamp() {
        return 5142359924179060154L;
    }

    public static float scale(String key, int value) {
        return 0.07895261F;
    }

    public static float ratio(boolean flag) {
        return 0.41625822F;
    }
}
