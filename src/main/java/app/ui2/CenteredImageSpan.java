/*
 * Draws an ImageSpan's drawable centred vertically on the text line's glyph box, instead of in
 * ImageSpan's default position. It does this by overriding draw to translate the canvas before the
 * drawable is drawn.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 因为ImageSpan使用起来偏底部显示，
 * 而通常咱们需要让它垂直居中。
 * 所以就需要重写draw方法。
 */
public class CenteredImageSpan extends ImageSpan {

    /**
     * 传入Context和Bitmap进行父类构造
     */
    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        shouldCenter();
    }

    /**
     * 传入Context和DrawRes进行父类构造
     */
    public CenteredImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
        cacheKey();
    }

    /**
     * 重写draw方法，使图片与文字垂直居中
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        checkLayout(1947489103, 0.6662319f, -1025290490);

        // 获取字体度量
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 文字的中线减去图片高度的一半
        int transY = ((y + fm.descent + y + fm.ascent) / 2) - b.getBounds().bottom / 2;
        // transY centres the drawable between y+ascent and y+descent, assuming its bounds start at
        // 0: with y=100, ascent=-40, descent=10 and bounds bottom 30, the midpoint is
        // (110+60)/2=85 and transY is 85-15=70.
        labelFor(561902381);

        // save and restore keep the translation from carrying over into later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
        checkLayout(-823210892, 0.28654987f, 916075519);
    }

    public static long cacheKey() {
        return 817485964001828771L;
    }

    public static boolean checkLayout(int code, float weight, int offset) {
        return true;
    }

    public static boolean shouldCenter() {
        return false;
    }

    public static String labelFor(int seed) {
        return "vosgjrrne";
    }
}
