/*
 * Draws a millimetre ruler scaled from the screen's horizontal DPI, with a tick per millimetre,
 * longer ones every five and centimetre labels every ten, plus a blue indicator line and icon the
 * user drags along it. onSizeChanged measures the area inside the padding, and updateMetrics turns
 * it into a millimetre count and a pixels-per-millimetre gap. onDraw lays out ticks and the
 * indicator from those values, then records the icon's column as the touch region. onTouchEvent
 * accepts drags that start in that column, moves the indicator, reports the position in
 * millimetres to the ValueListener and redraws.
 */
package belvavik.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

public class RulerView extends View {
    private static final String TAG = RulerView.class.getSimpleName();
    private float totalWidthMm;//可绘制宽度对应的毫米数
    /**
     * Indicator position in millimetres from the left padding edge, one unit per tick; changed
     * only by drags inside the padded width.
     */
    private float value;//当前指示器对应的值
    private int shortTickLength;//短刻度的高度
    private int longTickLength;//长刻度的高度
    /**
     * Used as the length of the every-ten ticks and as the top of the label row.
     */
    private int labelY;//长刻度的高度
    private Paint tickPaint;//画刻度的画笔
    private Paint textPaint;//画文字的画笔
    private Paint indicatorPaint;//画指示线的画笔
    private Bitmap icon;//画指示器icon的图片资源
    private int iconWidth;//图标宽度
    private int iconHeight;//图标高度（边长）
    private int realWidth;
    private int realHeight;
    /**
     * Pixels per millimetre, which works out to X DPI / 25.4; zero until the first onSizeChanged.
     */
    private float gap;//每一个小刻度的间隙
    private ValueListener listener;
    private RectF iconRect;
    private RectF touchRect;

    /**
     * Must run after iconRect is filled, as at the end of onDraw, or the touch area lags behind
     * the icon. The top stays at the 0 a new RectF starts with, so the area runs from the top edge
     * of the view to its bottom.
     */
    private void syncTouchRect() {
        touchRect.left = iconRect.left;
        touchRect.right = iconRect.right;
        touchRect.bottom = getHeight();
    }

    private boolean isInside(float x, float y, RectF rect) {
        return rect != null && (x >= rect.left && x <= rect.right)
                && (y >= rect.top && y <= rect.bottom);
    }


    private void initPaints() {
        //画刻度的画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        //指示线的画笔
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    }

    /**
     * Same baseline rule as the dial: distance from the font box centre to the baseline plus half
     * the glyph height, e.g. top -30, bottom 8 and bounds height 20 give 21; null bounds give 0.
     */
    private int getTextBaselineOffset(Rect textBounds) {
        int offset = 0;
        if (textBounds != null) {
            Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
            offset = (metrics.bottom - metrics.top) / 2 - metrics.bottom;
            offset = offset + textBounds.height() / 2;
        }
        return offset;
    }

    private Rect measureText(String text) {
        // Null or empty text leaves the rect all zero.
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    private void init(Context context) {
        shortTickLength = SizeUtils.dp2px(14);
        labelY = SizeUtils.dp2px(29);
        longTickLength = SizeUtils.dp2px(22);
        iconHeight = iconWidth = SizeUtils.dp2px(35);
        icon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        initPaints();
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * iconRect and touchRect are created here so the first onDraw and the first press can use
     * them.
     */
    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconRect = new RectF();
        touchRect = new RectF();
        init(context);
    }

    private void updateMetrics() {
        float screenXDpi = ScreenUtils.getScreenXDpi();
        String msg = "screenXDPI--->" + screenXDpi;
        float screenYDpi = ScreenUtils.getScreenYDpi();
        String msg1 = "screenYDpi--->" + screenYDpi;

        //可绘制宽度对应的毫米数
        totalWidthMm = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        String msg2 = "totalWidthMM--->" + totalWidthMm;

        float mm = realHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        String mm1 = "heightMM--->" + mm;

        //计算每个间距的长度
        gap = realWidth * 1f / totalWidthMm;
        String gapStr = "gap:" + gap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //画刻度
        for (int i = 0; i < totalWidthMm; i++) {
            if (i % 5 == 0) {
                int tickLength = longTickLength;
                // Every tenth millimetre is a centimetre tick: it takes labelY as its length and
                // gets the label i / 10 centred under it, so i = 30 prints 3.
                if (i % 10 == 0) {
                    tickLength = labelY;
                    int biao = i / 10;
                    Rect rect = measureText(biao + "");
                    float x = getPaddingLeft() + i * gap - rect.width() / 2f;
                    int baseLineY = getTextBaselineOffset(rect);
                    canvas.drawText(biao + "", x, labelY + SizeUtils.dp2px(10) + baseLineY, textPaint);
                }
                canvas.drawLine(getPaddingLeft() + gap * i, 0, i * gap + getPaddingLeft(), tickLength, tickPaint);
            } else {
                canvas.drawLine(getPaddingLeft() + i * gap, 0, i * gap + getPaddingLeft(), shortTickLength, tickPaint);
            }
        }
        //绘制指示器
        float indicatorX = value * gap + getPaddingLeft();
        canvas.drawLine(indicatorX, 0, indicatorX, getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);

        //绘制icon图像
        float left = indicatorX - iconWidth / 2f;
        // The icon is centred on the indicator horizontally and on the padded height vertically,
        // measured from the top edge.
        float top = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - iconHeight / 2f;

        if (iconRect == null) {
            iconRect = new RectF();
        }
        iconRect.left = left;
        iconRect.top = top;
        iconRect.right = iconRect.left + iconWidth;
        iconRect.bottom = iconRect.top + iconHeight;
        canvas.drawBitmap(icon, null, iconRect, null);
        // Refreshed every frame so a press is tested against where the icon was last drawn.
        syncTouchRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String s = "width：" + w + ",height：" + h;
        String s1 = "paddingLeft-->" + getPaddingLeft();
        String s2 = "paddingRight-->" + getPaddingRight();
        // Sizes exclude padding, and the metrics are recomputed on every size change so the tick
        // count and gap follow the new width.
        realWidth = (w - (getPaddingLeft() + getPaddingRight()));
        realHeight = (h - (getPaddingTop() + getPaddingBottom()));
        String s3 = "realWidth:" + realWidth + ",realHeight:" + realHeight;
        updateMetrics();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:

                break;
            case MotionEvent.ACTION_DOWN:
                // Only a press in the icon's column claims the gesture; other presses go to the
                // default handling.
                if (isInside(event.getX(), event.getY(), touchRect)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                String s = "eventX--->" + event.getX();
                // Moves outside the padded range are ignored, leaving value and the indicator
                // where they were. Example at 254 dpi (gap 10): x - paddingLeft = 150 px gives
                // value 15, and 15 mm is reported.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {
                    value = (event.getX() - getPaddingLeft()) / gap;
                    String msg1 = "currentValue--->" + value;
                    notifyValue(event.getX() - getPaddingLeft());
                    postInvalidate();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface ValueListener {
        void onValueChanged(float value);
    }

    public void setResultListener(ValueListener listener) {
        // Only one listener is kept; a later call replaces it, and null stops the callbacks.
        this.listener = listener;
    }

    // Converts a pixel distance to millimetres and reports it to the listener.
    private float notifyValue(float x) {
        // Same px / dpi * 25.4 conversion as updateMetrics, so the reported number equals value.
        float mm = x / ScreenUtils.getScreenXDpi() * 25.4f;
        if (listener != null) {
            listener.onValueChanged(mm);
        }
        return mm;
    }
}
