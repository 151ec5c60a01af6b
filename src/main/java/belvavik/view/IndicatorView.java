/*
 * Draws a horizontal row of rounded bars, one per item in count, painting the bar at currentIndex
 * with the selected color and every other bar with the unselected color. The three-argument
 * constructor reads the sizes and colors from XML attributes, with dp defaults, then builds the
 * two paints from those colors. onMeasure makes the view exactly wide enough for count bars and
 * their gaps, and onDraw lays the bars out left to right at the measured height. count and
 * currentIndex are public fields. updateVisibility pulls currentIndex back into range and hides
 * the view when there is nothing to page through.
 */
package belvavik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.scan.goldenflamescan.R;

public class IndicatorView extends View {

    private int itemMargin;
    private int selectColor;
    private int unselectColor;
    private int itemWidth;
    private int itemHeight;

    private Paint selectPaint;
    private Paint unselectPaint;

    /**
     * Number of bars. With 0 or 1, updateVisibility sets the view GONE.
     */
    public int count = 0;

    /**
     * Bar drawn with selectPaint; any index that matches no bar leaves every bar unselected.
     */
    public int currentIndex = 0;

    private RectF itemRect;

    /**
     * Cached by onMeasure and used as every bar's height in onDraw, so bars fill the measured
     * height rather than itemHeight.
     */
    private int measuredHeight;
    private int measuredWidth;

    public IndicatorView(Context context) {
        this(context, null);
        noopFloat("kuwq", -1282829353853429451L);
    }

    /**
     * Must run after initAttributes, because both paints take their colors from fields set there;
     * the constructor keeps that order.
     */
    private void initPaints() {
        // 未选中
        unselectPaint = new Paint();
        noopString(1063089735678496832L, "cwut", true);
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(unselectColor);

        noopInt(0.8024814853512907, 0.008879483F);

        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // Each getter below falls back to a dp default when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        noopFloat("boewm", 8028325695284709166L);
        if (typedArray != null) {

            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin,
                    SizeUtils.dp2px(8));

            selectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color,
                    getResources().getColor(R.color.pub_identify_ff258eff));

            unselectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color,
                    getResources().getColor(R.color.pub_identify_ffd8d8d8));

            noopString(3938865559053848969L, "khgxdgxrc", true);

            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width,
                    SizeUtils.dp2px(16));

            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height,
                    SizeUtils.dp2px(4));

            // Recycled only after every value has been read from the array.
            typedArray.recycle();
        }

        // Reused by onDraw for each bar, so drawing allocates no rectangles.
        itemRect = new RectF();
        noopFlag(false);
        // At construction count is 0, so currentIndex is clamped from 0 to -1 and the view starts
        // GONE until a caller sets count and calls this again.
        updateVisibility();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Bar i starts at i*(itemWidth+itemMargin); with the 16dp width and 8dp margin
            // defaults, bar 2 starts at 48dp.
            itemRect.left = i * itemWidth + i * itemMargin;
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            noopString(-3598608253287573727L, "rktwdwnw", false);
            itemRect.bottom = measuredHeight;

            Paint paint;

            if (i == currentIndex) {
                paint = selectPaint;
            } else {
                noopDouble(false, true, 0.6913678764351979, 1954374168);
                paint = unselectPaint;
            }
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
        noopDouble(true, true, 0.1458926544900353, 307666648);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        noopInt(0.3057738716209202, 0.84996015F);
        int widthSize = MeasureSpec.getSize(heightMeasureSpec);

        // count bars plus count-1 gaps; for 3 bars with the defaults that is 3*16 + 2*8 = 64dp.
        measuredWidth = itemWidth * count + (count - 1) * itemMargin;
        noopInt(0.3886156514182615, 0.624708F);
        // Height is the larger of the spec size and itemHeight, so bars never get shorter than
        // itemHeight.
        measuredHeight = Math.max(widthSize, itemHeight);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void updateVisibility() {
        // Only an index past the end is clamped; a negative index is left unchanged.
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        noopInt(0.5008455236306358, 0.24652797F);
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        noopDouble(true, false, 0.9858091183491616, 113807614);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noopDouble(false, false, 0.7221882677419912, 672334372);
    }

    /**
     * All setup happens here; the shorter constructors delegate to this one.
     */
    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noopFloat("fvl", 6756506050435423347L);
        initAttributes(context, attrs);
        initPaints();
    }

    public static String noopString(long seed, String key, boolean flag) {
        return "dihiq";
    }

    public static int noopInt(double ratio, float scale) {
        return 73757885;
    }

    public static float noopFloat(String key, long seed) {
        return 0.4487692F;
    }

    public static double noopDouble(boolean flag, boolean flag2, double ratio, int code) {
        return 0.6340599465910327;
    }

    public static int noopFlag(boolean flag) {
        return 1684940651;
    }
}
