/*
 * Draws a white semicircular protractor centred on the bottom middle of the view, with a tick for
 * each degree and labels every ten, plus a blue indicator line and icon the user drags between 0
 * and 180. onSizeChanged sizes the ring from the width. onDraw turns the canvas about the
 * bottom-centre pivot to place each tick and then the indicator. onTouchEvent converts finger
 * positions into angle, reports it to the AngleListener and asks for a redraw. Angles count from
 * the left end of the baseline, so 90 points straight up.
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

public class AngleDialView extends View {
    private static final String TAG = AngleDialView.class.getSimpleName();
    private float radius;
    /**
     * Degrees from the left end of the baseline; 90 after construction and clamped to 0..180 by
     * onTouchEvent.
     */
    private float angle;//当前指示器的角度
    private Paint tickPaint;//画刻度的画笔
    private Paint textPaint;//画文字的画笔
    private int shortTickLength;//短刻度的高度
    private int longTickLength;//长刻度的高度
    private Paint ringPaint;//画仪表盘的画笔
    private Paint indicatorPaint;//画指示线的画笔
    private Bitmap icon;//画指示器icon的图片资源
    private int iconWidth;//图标宽度
    private int iconSize;//图标高度（边长）
    private AngleListener listener;
    private RectF iconRect;

    private void initPaints() {

        //初始化画笔，画圆环的画笔
        ringPaint = new Paint();

        ringPaint.setAntiAlias(true);//抗锯齿
        ringPaint.setStyle(Paint.Style.STROKE);//设置描边
        ringPaint.setStrokeWidth(SizeUtils.dp2px(1));//设置画笔线宽
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));//设置白色

        //画刻度的画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        //指示线的画笔
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    /**
     * Gives how far below a wanted top edge the baseline goes: the distance from the font box
     * centre to the baseline plus half the glyph height. Example: top -30, bottom 8 and bounds
     * height 20 give 19 - 8 + 10 = 21. Null bounds give 0.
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

    /**
     * Null or empty text yields an all-zero rect, so callers see a width and height of 0.
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    private void init() {
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        icon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        iconSize = iconWidth = SizeUtils.dp2px(35);
        initPaints();
    }

    public AngleDialView(Context context) {
        this(context, null);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        angle = 90;
        iconRect = new RectF();
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        /****绘制半圆刻度***/
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, ringPaint);

        //绘制刻度
        int dis = longTickLength + SizeUtils.dp2px(4);
        // The inner ring just inside the long ticks uses the translucent colour, and white is
        // restored so the next frame's outer ring is still white.
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - dis, ringPaint);
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        // The loop below leaves the stroke at 2 dp from the 180 tick, so it is reset before the
        // baseline is drawn.
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);

        // Each tick is a vertical segment at the top centre, and the canvas turns about the pivot
        // between ticks; after this turn tick 0 points left. Ticks start getHeight() from the
        // pivot, so they meet the ring when the height equals the radius.
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        for (int i = 0; i < 181; i++) {
            if (i % 10 == 0) {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                canvas.drawLine(getWidth() / 2f, ringPaint.getStrokeWidth(), getWidth() / 2f, ringPaint.getStrokeWidth() + longTickLength
                        , tickPaint);
                if (i != 0 && i != 180) {
                    String aa = i + "";
                    Rect baseRect = measureText(aa);
                    int baseLineY = getTextBaselineOffset(baseRect);
                    canvas.drawText(aa, getWidth() / 2f - baseRect.width() / 2f,
                            ringPaint.getStrokeWidth() + longTickLength + SizeUtils.dp2px(5.8f) + baseLineY, textPaint);
                }
            } else {

                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                canvas.drawLine(getWidth() / 2f, ringPaint.getStrokeWidth(), getWidth() / 2f, ringPaint.getStrokeWidth() + shortTickLength
                        , tickPaint);
            }
            // 181 ticks get 180 one-degree turns, leaving a net rotation of +90 after the loop.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }


        //指示线
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        // With the -90 above, this cancels the tick rotation and then turns by angle - 90: 0
        // points left, 90 up and 180 right, matching the labels.
        canvas.rotate(angle + -90, getWidth() / 2f, getHeight());
        canvas.drawLine(getWidth() / 2f, ringPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), indicatorPaint);

        //图标
        float top = getHeight() / 2f - iconSize;
        float left = getWidth() / 2f - iconWidth / 2f;
        iconRect.top = top;
        iconRect.left = left;
        iconRect.right = left + iconWidth;
        iconRect.bottom = top + iconSize;
        canvas.drawBitmap(icon, null, iconRect, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring spans the full width, inset by half a stroke so its sides are not clipped.
        radius = w / 2f - tickPaint.getStrokeWidth() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                // Claiming the press only when it lands inside the view is what lets the following
                // MOVE events reach this method.
                if (event.getX() >= 0 && event.getX() <= getWidth()
                        && event.getY() >= 0 && event.getY() <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Right of centre, atan2 gives the angle above the right-hand baseline, which is
                // flipped to count from the left: a touch 45 degrees up and to the right gives 180
                // - 45 = 135.
                if (event.getX() > getWidth() / 2f) {
                    float x = event.getX() - getWidth() / 2f;
                    float y = event.getY();
                    double tan = Math.atan2(getHeight() - y, x);
                    String s = "angel-->" + tan;
                    angle = 90 - (float) Math.toDegrees(tan) + 90;
                } else {
                    // Left of centre that angle is already the dial value: a touch 45 degrees up
                    // and to the left gives 45.
                    float x = getWidth() / 2f - event.getX();
                    float y = event.getY();
                    angle = (float) Math.toDegrees(Math.atan2(getHeight() - y, x));
                }
                // Touches below the baseline make atan2 negative, which gives under 0 on the left
                // and over 180 on the right, so both clamp to the ends.
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }
                String s = "currentAngel--->" + angle;
                if (listener != null) {
                    listener.onAngleChanged(angle);
                }
                this.postInvalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface AngleListener {
        void onAngleChanged(float angle);
    }

    public void setResultListener(AngleListener listener) {
        this.listener = listener;
    }

}
