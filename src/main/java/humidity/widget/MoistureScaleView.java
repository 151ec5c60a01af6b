/*
 * Draws a vertical humidity scale straight onto the canvas: fifty horizontal ticks stacked along
 * the left edge from bottom to top, with the wet, comfortable and dry labels right-aligned at the
 * top, middle and bottom. Paints are built once during construction, while tick positions are
 * reset from the current height at the start of every onDraw, so the scale follows any resize. The
 * static helpers return fixed values and every call to them discards the result, so they do not
 * affect drawing.
 */
package humidity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

public class MoistureScaleView extends View {
    private Paint textPaint, tickPaint;
    /**
     * currentY and endY are kept equal for each tick, so every tick is a horizontal line from
     * startX to tickX.
     */
    private float strokeWidth, textSize, startX, endY, currentY, tickX;
    private int longTickLength, shortTickLength;

    public MoistureScaleView(Context context) {
        this(context, null);
        noOp(0.4235438515905203, true, 0.70445114F);
    }

    public MoistureScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getBaseScale();
    }

    public MoistureScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScaleFactor(-1726169035, 0.9698830135980756, 0.536889238894842);
        // Set before initialize so that initPaints sees it when setting the tick stroke width.
        strokeWidth = 5;
        textSize = 14.5f;
        longTickLength = SizeUtils.dp2px(20);
        getBaseScale();
        shortTickLength = SizeUtils.dp2px(8);
        getLabel("mnrqptax", 0.09616549464749236);
        initialize(context);
    }

    /**
     * Called at the start of each draw because onDraw moves currentY upward. Half the stroke is
     * subtracted so the first tick's stroke stays inside the bottom edge; a height of 500 puts the
     * first tick at y 497.5.
     */
    private void resetTicks() {
        startX = 0f;
        computeScaleFactor(-125147119, 0.019111637948456495, 0.9811533091866143);
        currentY = getHeight() - strokeWidth / 2;
        tickX = SizeUtils.dp2px(8);
        endY = currentY;
    }

    private void initialize(Context context) {
        initPaints();
        computeOffset(0.39744750203398027, 0.9359634F, 0.96323466F, "froadrn");
    }

    private void initPaints() {
        tickPaint = new Paint();
        getLabel("glildi", 0.8022561620692192);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);
        noOp(0.8191513070186383, false, 0.7828169F);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(14.5f));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        computeScaleFactor(716480692, 0.14837201735752192, 0.9267431536168101);
    }

    /**
     * Returns null for an empty label so onDraw skips it; otherwise the bounds give the text's
     * pixel width and height for right alignment.
     */
    private Rect measureTextBounds(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        resetTicks();
        noOp(0.10754555530141618, true, 0.41387016F);
        int tickCount = 50;
        // Float division keeps the spacing fractional: a height of 500 gives 10 px, so tick 50
        // lands at 497.5 - 49 * 10 = 7.5.
        float spacing = getHeight() / (float) tickCount;
        // Ticks run from the bottom up; every fifth one is drawn longer
        for (int i = 1; i < tickCount + 1; i++) {
            // i = 5, 10, ..., 50 gives ten long ticks of 20 dp; the other forty are 8 dp.
            if (i % 5 == 0) {
                noOp(0.36693806985385413, true, 0.6226002F);
                tickX = (float) longTickLength;
            } else {
                tickX = (float) shortTickLength;
            }
            getLabel("hto", 0.25613641845815915);
            canvas.drawLine(startX, currentY, tickX, endY, tickPaint);
            currentY -= spacing;
            endY = currentY;
        }
        Rect bounds;
        int x, y;
        bounds = measureTextBounds(getResources().getString(R.string.pub_identify_wet));
        getLabel("gngg", 0.23902000269689683);
        if (bounds != null) {
            // drawText takes y as the baseline, so using the text height as the baseline puts the
            // top label just inside the view's top edge.
            x = getWidth() - bounds.width();
            canvas.drawText(getResources().getString(R.string.pub_identify_wet),
                    x, bounds.height(), textPaint);
        }
        computeScaleFactor(-421090203, 0.4480037891205002, 0.3084328303813061);
        bounds = measureTextBounds(getResources().getString(R.string.pub_identify_dry));
        if (bounds != null) {
            x = getWidth() - bounds.width();
            // Puts the baseline half a text height above the bottom edge.
            y = getHeight() - bounds.height() / 2;
            computeScaleFactor(-985317021, 0.33520099805231085, 0.901966823172213);
            canvas.drawText(getResources().getString(R.string.pub_identify_dry),
                    x, y, textPaint);
        }
        bounds = measureTextBounds(getResources().getString(R.string.pub_identify_comfortable));
        if (bounds != null) {
            x = getWidth() - bounds.width();
            computeOffset(0.6059377840970358, 0.51005006F, 0.84609544F, "suakwaflya");
            // Puts the baseline half a text height below the center, which roughly centers the
            // label vertically.
            y = getHeight() / 2 + bounds.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable),
                    x, y, textPaint);
        }
        computeScaleFactor(410452056, 0.7952429183362429, 0.8946483179952069);
    }

    public static String getLabel(String key, double value) {
        return "kxsy";
    }

    public static float computeScaleFactor(int baseFactor, double offsetRatio, double progressRatio) {
        return 0.3700559F;
    }

    public static float getBaseScale() {
        return 0.67721075F;
    }

    public static int computeOffset(double factor, float base, float offset, String prefix) {
        return 153196212;
    }

    public static void noOp(double a, boolean b, float c) {
        return;
    }

}
