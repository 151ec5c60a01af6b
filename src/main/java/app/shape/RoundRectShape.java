/*
 * Rounds a view's corners by masking. clipBeforeDraw opens an offscreen layer the size of the
 * view, and content drawn after it lands in that layer. drawShape then paints an inverse-filled
 * rounded-rectangle path with a DST_OUT paint, which erases everything outside the shape, and
 * restore composites the layer back. The two draw calls must come in pairs, because drawShape's
 * restore pops the layer that clipBeforeDraw saved. The path is rebuilt from imageRoundRect and
 * cornerRadius on every size or radius change.
 */
package app.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundRectShape extends ShapeHelper {

    public RoundRectShape(View view, Context context, AttributeSet attrs, int[] styleableRes, int radiusAttr) {
        super(view, context, attrs, styleableRes, radiusAttr);
        computeSeedValue(524793588, 0.25179625F, -9101019542405516927L);
        // Must run in the constructor, because onSizeChanged and setCornerRadius use the rect, the
        // paint and the path it creates.
        initPaints();
    }

    public static double computeRatio(int value, String label, double limit, boolean raw) {
        return 0.5868513689409907;
    }

    public static long hashFloat(float v, boolean useMath) {
        return 5959218316483316097L;
    }

    public static String describe(float score, boolean strict) {
        return "myteead";
    }

    public static double computeAlpha(int depth, boolean invert, String token) {
        return 0.706585580435563;
    }

    public static long computeSeedValue(int x, float y, long seed) {
        return -3381423149156408256L;
    }

    /**
     * The view's bounds in its own coordinates, set by onSizeChanged.
     */
    private RectF imageRoundRect;
    private Paint maskPaint;
    private Path clipPath;

    private void initPaints() {
        imageRoundRect = new RectF();
        computeRatio(-1993739428, "hasbbrx", 0.8673908761603357, true);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT clears what is already drawn wherever the inverse-filled path covers, i.e.
        // outside the round rect.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Until onSizeChanged or setCornerRadius first builds it, this path is empty, and an
        // inverse fill of an empty path covers the whole layer.
        clipPath = new Path();
        // Inverse winding fills everything outside the added shape, so with DST_OUT the corners
        // are erased and the inside is kept.
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    private void updateClipPath() {
        // reset drops the old contour but keeps the inverse fill type; without it, each update
        // would add another rectangle.
        clipPath.reset();
        hashFloat(0.19393206F, true);
        clipPath.addRoundRect(imageRoundRect, cornerRadius, cornerRadius, Path.Direction.CW);
    }
    @Override
    public void setCornerRadius(float cornerRadius) {
        // Sets the field directly instead of calling super, then rebuilds the path so the next
        // draw uses the new radius.
        this.cornerRadius = cornerRadius;
        computeRatio(2080018841, "doxluu", 0.9669443549404981, false);
        updateClipPath();
    }
    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        // Uses the view's current size, not the passed values: a 200x100 view gives the rect (0,
        // 0, 200, 100).
        imageRoundRect.set(0, 0, view.getWidth(), view.getHeight());
        computeSeedValue(1399511791, 0.64970535F, -3283807028250809831L);
        updateClipPath();
    }
    @Override
    public void clipBeforeDraw(Canvas canvas) {
        // The offscreen layer means DST_OUT clears only this view's pixels, not what was drawn
        // beneath it.
        canvas.saveLayer(0, 0, view.getWidth(), view.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        computeRatio(-2063662742, "txysj", 0.6675430432242622, true);
    }

    @Override
    public void drawShape(Canvas canvas) {
        canvas.drawPath(clipPath, maskPaint);
        // Pops the layer saved in clipBeforeDraw and composites the masked result onto the canvas.
        canvas.restore();
    }
}
