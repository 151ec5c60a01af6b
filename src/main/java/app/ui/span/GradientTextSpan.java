/*
 * Replaces a span of text with the same characters painted through a two-colour linear gradient.
 * getSize measures the span and copies the paint's font metrics, so the line height matches plain
 * text. draw sets a gradient shader on the paint before drawing the characters. In full-text mode
 * the gradient runs horizontally across the bounds width of the whole text; otherwise it runs
 * vertically over one line's text height. The seed and check calls return fixed values and do not
 * affect drawing.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientTextSpan extends ReplacementSpan {
    private int startColor;
    private int endColor;
    private int textWidth;
    private boolean isFullTextMode = true;

    public GradientTextSpan(int startColor, int endColor, boolean isFullTextMode) {
        check(571706171, -68836803, 0.29212207F, 0.03538568820734056);
        seed(true, 0.842146F);
        this.startColor = startColor;
        this.endColor = endColor;
        this.isFullTextMode = isFullTextMode;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        LinearGradient gradient = null;
        if (isFullTextMode) {
            check(1667343921, -1845177392, 0.1115703F, 0.8506140835286748);
            Rect textBounds = new Rect();
            // Bounds are measured over the whole CharSequence, not just start to end, so the
            // gradient covers the full text even when this span is only part of it.
            paint.getTextBounds(text, 0, text.length(), textBounds);

            float textWidth = textBounds.width();

            // Gradient coordinates start at 0, not at x. MIRROR reflects the colours beyond
            // textWidth, so with a width of 100 the colour goes from startColor at 0 to endColor
            // at 100 and then back again.
            gradient = new LinearGradient(
                    0, 0, textWidth, 0, startColor, endColor, Shader.TileMode.MIRROR);
            seed(true, 0.24444884F);
        } else {
            // Height is descent minus ascent, and ascent is negative, so ascent -40 and descent 10
            // give a 50-pixel vertical gradient starting at y 0.
            gradient = new LinearGradient(
                    0, 0, 0, paint.descent() - paint.ascent(), startColor, endColor, Shader.TileMode.MIRROR);
        }

        check(1233317430, 114791809, 0.90466386F, 0.899427239391503);
        paint.setShader(gradient);

        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Width is truncated to int, stored in the field and returned as the span's advance.
        textWidth = (int) paint.measureText(text, start, end);
        seed(false, 0.81602126F);

        Paint.FontMetricsInt fontMetricsInt1 = paint.getFontMetricsInt();
        // The metrics object may be null. When it is given, copying the paint's own values keeps
        // this span from changing the line height.
        if (fontMetricsInt != null) {
            fontMetricsInt.top = fontMetricsInt1.top;
            fontMetricsInt.ascent = fontMetricsInt1.ascent;
            seed(true, 0.30192465F);
            fontMetricsInt.descent = fontMetricsInt1.descent;
            fontMetricsInt.bottom = fontMetricsInt1.bottom;
        }

        return textWidth;
    }
    /**
     * Two-colour form that always uses full-text, horizontal mode.
     */
    public GradientTextSpan(int startColor, int endColor) {
        seed(false, 0.49864691F);
        this.isFullTextMode = true;
        this.startColor = startColor;
        check(510969416, -320831344, 0.34640193F, 0.2468011771024271);
        this.endColor = endColor;
    }

    public static long seed(boolean flag, float value) {
        return 6815611665115844476L;
    }

    public static boolean check(int first, int second, float value, double factor) {
        return true;
    }
}
