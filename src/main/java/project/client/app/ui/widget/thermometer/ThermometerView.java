/*
 * Draws a vertical thermometer. It has a rounded base with a stroke and shadow, a grey track with
 * a rounded top and a round bulb, 74 scale ticks with a label on every tenth, a °C unit, a
 * gradient fill whose top follows the temperature, and a bitmap over the bulb. onSizeChanged works
 * out every geometry point from the view size and padding. onDraw reads those points and the
 * temperature field to rebuild both paths each frame, so the size must be known before drawing.
 * setCurrentTempValue animates the value through an ObjectAnimator, which calls
 * setMCurrentTempValue by property name.
 */
package project.client.app.ui.widget.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

/**
 * 温度计控件
 * 外层：圆角矩形，白色描边，阴影
 * 内层：圆角矩形，白色填充
 */
public class ThermometerView extends View {
    //圆形位置常量，用于计算贝塞尔曲线绘制
    private static final float KAPPA = 0.5522848F;
    /**
     * onSizeChanged sets both rectangles with the same inset of half the outer stroke width, so
     * the stroked outline and the white body share one area.
     */
    private RectF outerRect;
    private RectF innerRect;
    private float centerX;//水平中心
    private float cornerRadius;//圆角半径

    /**
     * Distance of the cubic Bézier handles from each arc end. With cornerRadius at 25dp it is
     * about 13.8dp, which makes the two bulb cubics approximate a circle of that radius.
     */
    private float handleOffset;
    private Paint outerStrokePaint;
    private Paint innerPaint;
    private Paint innerFillPaint;
    private Paint tickPaint;
    private Paint minorTickPaint;
    private Paint labelPaint;
    private Paint unitPaint;
    private Paint fillPaint;

    /**
     * These points are allocated once in initPoints and overwritten in place by onSizeChanged and
     * onDraw. Go by the coordinates, not the names: leftTopPoint sits at the right edge of the
     * track, and fillRightPoint on its left side.
     */
    private PointF tempCenterPoint;
    private PointF topPoint;
    private PointF bottomCenterPoint;
    private PointF leftPoint;
    private PointF leftBottomPoint;
    private PointF leftLowerPoint;
    private PointF leftTopPoint;
    private PointF leftCtrlPoint;
    private PointF leftCtrlPoint2;
    private PointF rightTopPoint;
    private PointF rightPoint;
    private PointF rightLowerPoint;
    private PointF rightCtrlPoint;
    private PointF curveLeftCtrlPoint;
    private PointF curveLeftCtrlPoint2;
    private PointF curveRightPoint;
    private PointF curveRightCtrlPoint;
    private PointF tickLeftPoint;
    private PointF tickRightBottomPoint;
    private PointF tickRightPoint;
    private PointF labelBasePoint;
    private PointF fillTopPoint;
    private PointF fillRightPoint;
    private PointF fillLeftPoint;
    private PointF fillCtrlPoint;
    private PointF fillBottomPoint;
    private LinearGradient fillGradient;

    private Path outerPath;
    private Path fillPath;
    private RectF bitmapRect;
    private Bitmap sunBitmap;

    /**
     * tickSpan is the vertical pixel distance from the lowest tick to the highest. tickStep is
     * that span split into 73 gaps, so tick index i sits tickStep * i above tickLeftPoint.
     */
    private float tickSpan;
    private float tickStep;
    /**
     * Running label for major ticks. onDraw resets it to -20 before the tick loop and adds 10
     * after each major tick.
     */
    private int tickLabelValue;
    /**
     * Current temperature in degrees. Its tick index is temperature + 24, so -24 puts the fill top
     * at the lowest tick.
     */
    private int temperature = -24;

    /**
     * Returns how far to move a y coordinate down so the text's vertical middle lands on it. With
     * ascent -12 and descent 4 it gives (4 - (-12)) / 2 - 4 = 4.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) / 2 - fm.descent;
    }


    /**
     * 测量文字宽高
     */
    private Rect measureTextBounds(String text, Paint paint) {
        // Returns null for empty text or a null paint, so callers must pass non-empty text. onDraw
        // passes only the number labels and the unit string.
        if (StringUtils.isEmpty(text) || paint == null) return null;
        Rect rt = new Rect();
        paint.getTextBounds(text, 0, text.length(), rt);
        return rt;
    }

    /**
     * One animator, reused by every createTempAnimator call, so a new value retargets the same
     * instance.
     */
    private ObjectAnimator tempAnimator;

    private ObjectAnimator createTempAnimator(int to) {
        if (tempAnimator == null) {
            // ObjectAnimator resolves the property name "mCurrentTempValue" to the setter
            // setMCurrentTempValue. Renaming that setter stops the animation from updating the
            // view.
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        // Each run restarts from -24 rather than from the value on screen, so every change sweeps
        // up from the bottom of the scale over two seconds.
        tempAnimator.setIntValues(-24, to);
        return tempAnimator;
    }

    public void setCurrentTempValue(int to) {
        // Values below -24 are raised to -24, the lowest tick. There is no upper clamp here, but
        // onDraw stops the fill at the top of the track.
        createTempAnimator(Math.max(-24, to)).start();
    }

    /**
     * Called by the animator on each frame. postInvalidate schedules onDraw from any thread, and
     * onDraw reads the new temperature.
     */
    public void setMCurrentTempValue(int mCurrentTempValue) {
        this.temperature = mCurrentTempValue;
        postInvalidate();
    }

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All paints, points and paths are created here, so they exist before the first
        // onSizeChanged writes into them.
        initView(context);
    }

    /**
     * 初始化画笔等
     */
    private void initView(Context context) {
        // Radius of the bulb arcs. onSizeChanged also uses 25dp for the bulb half-width, which
        // keeps the Bézier handles matched to the arc.
        cornerRadius = SizeUtils.dp2px(25);
        handleOffset = cornerRadius * KAPPA;
        // If decoding gives null, onDraw skips the sun.
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);

        // These calls only allocate objects. onSizeChanged fills in the real coordinates.
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    /**
     * 各种点，x 从左到右增加，y 从上到下增加
     **/
    private void initPoints() {
        tempCenterPoint = new PointF();
        topPoint = new PointF();
        bottomCenterPoint = new PointF();
        leftPoint = new PointF();
        rightTopPoint = new PointF();
        leftBottomPoint = new PointF();
        rightPoint = new PointF();
        leftLowerPoint = new PointF();
        rightLowerPoint = new PointF();
        leftCtrlPoint = new PointF();
        leftTopPoint = new PointF();
        leftCtrlPoint2 = new PointF();
        rightCtrlPoint = new PointF();
        curveLeftCtrlPoint2 = new PointF();
        curveLeftCtrlPoint = new PointF();
        curveRightPoint = new PointF();
        curveRightCtrlPoint = new PointF();
        tickLeftPoint = new PointF();
        labelBasePoint = new PointF();
        tickRightPoint = new PointF();
        tickRightBottomPoint = new PointF();
        fillTopPoint = new PointF();
        fillRightPoint = new PointF();
        fillLeftPoint = new PointF();
        fillCtrlPoint = new PointF();
        fillBottomPoint = new PointF();
    }

    private void initRects() {
        innerRect = new RectF();
        outerRect = new RectF();
        bitmapRect = new RectF();
    }

    private void initPaths() {
        outerPath = new Path();
        fillPath = new Path();
    }

    /**
     * 包括各种画笔都在这
     **/
    private void initPaints() {
        // 外层边框：厚实白色描边 + 柔和阴影
        outerStrokePaint = new Paint();
        outerStrokePaint.setAntiAlias(true);
        outerStrokePaint.setStyle(Paint.Style.STROKE);
        outerStrokePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outerStrokePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        // Shadow with an 11dp blur, shifted 2dp upward, drawn around the base's stroke.
        outerStrokePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff9fa9b9));

        // 内层主体：白色填充
        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));


        // 轨道底色
        innerFillPaint = new Paint();
        innerFillPaint.setStyle(Paint.Style.FILL);
        innerFillPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12));

        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17));

        // 填充：蓝色线性渐变，渐变在 onDraw 中按填充高度生成
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setShader(fillGradient);
        fillPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reset the label counter on every frame. The loop below increments it, so without the
        // reset the labels would keep growing on each redraw.
        tickLabelValue = -20;

        // Both rects share one geometry, so the white fill drawn second covers the inner half of
        // the stroke. Only the stroke's outer half and the shadow stay visible.
        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outerStrokePaint);
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), innerPaint);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6));
        //以上为底座
        // 轨道：顶部圆角，两侧直线，底部为圆形
        outerPath.reset();
        // The track outline starts at top center. A quad goes to the left shoulder 12dp down, then
        // a straight left side runs to 50dp above the bulb bottom. A quad flares out to the bulb's
        // left edge, and two cubics form the lower half circle through bottomCenterPoint. The
        // right side mirrors this, and a final quad returns to the top.
        outerPath.moveTo(topPoint.x, topPoint.y);
        outerPath.quadTo(leftCtrlPoint.x, leftCtrlPoint.y, leftPoint.x, leftPoint.y);
        outerPath.lineTo(leftBottomPoint.x, leftBottomPoint.y );
        outerPath.quadTo(leftCtrlPoint2.x, leftCtrlPoint2.y, leftLowerPoint.x, leftLowerPoint.y);
        outerPath.cubicTo(curveLeftCtrlPoint2.x, curveLeftCtrlPoint2.y, curveLeftCtrlPoint.x, curveLeftCtrlPoint.y, bottomCenterPoint.x, bottomCenterPoint.y);
        outerPath.cubicTo(curveRightPoint.x, curveRightPoint.y, curveRightCtrlPoint.x, curveRightCtrlPoint.y, rightLowerPoint.x, rightLowerPoint.y);
        outerPath.quadTo(rightCtrlPoint.x, rightCtrlPoint.y, rightPoint.x, rightPoint.y);
        outerPath.lineTo(rightTopPoint.x, rightTopPoint.y);
        //闭合到顶部
        outerPath.quadTo(leftTopPoint.x, leftTopPoint.y, topPoint.x, topPoint.y);
        canvas.drawPath(outerPath, innerFillPaint);
        // 刻度线 + 数字，刻度数是固定的，通过 postInvalidate 来刷新预期温度即可调整填充高度，无需更改刻度
        for (int i = 0; i < 74; i++) {
            // True only when i % 10 == 4, that is i = 4, 14, …, 64, giving seven major ticks
            // labelled -20 through 40. Every other index gets a short minor tick. Tick i stands
            // for i - 24 degrees, which matches the fill mapping below.
            if (i % 10 - 4 == 0) {
                // 左侧主刻度
                canvas.drawLine(
                        tickLeftPoint.x,
                        tickLeftPoint.y - tickStep * i,
                        tickLeftPoint.x - SizeUtils.dp2px(11),
                        tickLeftPoint.y - tickStep * i,
                        tickPaint
                );
                // 右侧主刻度
                canvas.drawLine(
                        tickRightPoint.x,
                        tickRightPoint.y - tickStep * i,
                        tickRightPoint.x + SizeUtils.dp2px(11),
                        tickRightPoint.y - tickStep * i,
                        tickPaint
                );

                String tempLabel = tickLabelValue + "";

                float singleTextBaselineOffset = getTextBaselineOffset(labelPaint);
                // The left label's x subtracts the text width, so the label ends 4dp before the
                // 11dp major tick; the right label starts 4dp after its tick. Both use
                // tickLeftPoint.y, which equals tickRightPoint.y because the track's two straight
                // sides end at the same height.
                Rect measureTextBounds = measureTextBounds(tempLabel, labelPaint);
                // 左侧数字
                canvas.drawText(
                        tempLabel,
                        tickLeftPoint.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - measureTextBounds.width(),
                        tickLeftPoint.y - tickStep * i + singleTextBaselineOffset,
                        labelPaint
                );
                // 右侧数字
                canvas.drawText(
                        tempLabel,
                        tickRightPoint.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4),
                        tickLeftPoint.y - tickStep * i + singleTextBaselineOffset,
                        labelPaint
                );
                tickLabelValue = tickLabelValue + 10;
            } else {
                // 次刻度
                canvas.drawLine(
                        tickLeftPoint.x,
                        tickLeftPoint.y - tickStep * i,
                        tickLeftPoint.x - SizeUtils.dp2px(7),
                        tickLeftPoint.y - tickStep * i,
                        minorTickPaint
                );
                canvas.drawLine(
                        tickRightPoint.x,
                        tickRightPoint.y - tickStep * i,
                        tickRightPoint.x + SizeUtils.dp2px(7),
                        tickRightPoint.y - tickStep * i,
                        minorTickPaint
                );
            }
        }

        String unit = "°C";

        // The baseline is one text height below topPoint, so the unit's top roughly lines up with
        // the top of the track. Horizontally it sits 5dp right of the track's right edge, which is
        // 11.5dp from center.
        Rect measureTextBounds = measureTextBounds(unit, unitPaint);
        canvas.drawText(
                unit,
                centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5),
                topPoint.y + measureTextBounds.height(),
                unitPaint
        );

        // Both branches equal temperature + 24. For -10 it is 24 - 10 = 14, and for 30 it is 54,
        // the index of the tick labelled 30.
        int indexHeight = temperature < 0 ? 24 - Math.abs(temperature) : 24 + temperature;
        // Smaller y is higher. Math.max stops the fill top at topPoint.y, so values above the
        // scale fill the whole track; for example, 60 gives index 84, past the last tick at 73.
        fillTopPoint.y = Math.max(tickLeftPoint.y - indexHeight * tickStep, topPoint.y);
        fillTopPoint.x = centerX;

        // fillRightPoint takes the left side's x and fillLeftPoint the right side's. With
        // fillCtrlPoint and fillBottomPoint at the fill-top height, they shape a 12dp dome like
        // the track's own top.
        fillRightPoint.x = leftPoint.x;
        fillRightPoint.y = fillTopPoint.y + SizeUtils.dp2px(12);
        fillLeftPoint.x = rightTopPoint.x;
        fillLeftPoint.y = fillTopPoint.y + SizeUtils.dp2px(12);
        fillCtrlPoint.x = fillRightPoint.x;
        fillCtrlPoint.y = fillTopPoint.y;
        fillBottomPoint.x = fillLeftPoint.x;
        fillBottomPoint.y= fillTopPoint.y;

        // Rebuilt each frame because its start follows the moving fill top. It spans from the fill
        // top to the bulb bottom, so the full colour range always covers the visible fill.
        fillGradient = new LinearGradient(fillTopPoint.x, fillTopPoint.y, bottomCenterPoint.x, bottomCenterPoint.y,
                getResources().getColor(R.color.pub_identify_ff1eaaff), getResources().getColor(R.color.pub_identify_ff1054e8),
                Shader.TileMode.MIRROR);
        fillPaint.setShader(fillGradient);

        fillPath.reset();
        // Same outline as the track from the left straight side down through the bulb and back up
        // the right side, with the dome moved to the fill top.
        fillPath.moveTo(fillTopPoint.x, fillTopPoint.y);
        fillPath.quadTo(fillCtrlPoint.x, fillCtrlPoint.y, fillRightPoint.x, fillRightPoint.y);
        fillPath.lineTo(leftBottomPoint.x, leftBottomPoint.y);
        fillPath.quadTo(leftCtrlPoint2.x, leftCtrlPoint2.y, leftLowerPoint.x, leftLowerPoint.y);
        fillPath.cubicTo(curveLeftCtrlPoint2.x, curveLeftCtrlPoint2.y, curveLeftCtrlPoint.x, curveLeftCtrlPoint.y, bottomCenterPoint.x, bottomCenterPoint.y);
        fillPath.cubicTo(curveRightPoint.x, curveRightPoint.y, curveRightCtrlPoint.x, curveRightCtrlPoint.y, rightLowerPoint.x, rightLowerPoint.y);
        fillPath.quadTo(rightCtrlPoint.x, rightCtrlPoint.y, rightPoint.x, rightPoint.y);
        fillPath.lineTo(fillLeftPoint.x, fillLeftPoint.y);
        fillPath.quadTo(fillBottomPoint.x, fillBottomPoint.y, fillTopPoint.x, fillTopPoint.y);
        canvas.drawPath(fillPath, fillPaint);


        // 刻度尺下面的太阳
        if (sunBitmap != null) {
            // A null source rect draws the whole bitmap scaled into bitmapRect, the square over
            // the bulb set in onSizeChanged.
            canvas.drawBitmap(sunBitmap, null, bitmapRect, null);
        }

    }

    /**
     * 重新计算所有的点
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //按描边实际宽度推算两层 rect，确保外描边完整显示。
        float outerStrokeWidth = outerStrokePaint != null ? outerStrokePaint.getStrokeWidth() : 0;
        // With the 4dp stroke, innerRect and outerRect are both inset by 2dp.
        float outerInset = outerStrokeWidth / 2;
        float innerInset = outerInset;
        if (innerRect == null) {
            innerRect = new RectF();
        }
        // Example: a 4dp stroke at 3x density is 12px, so each edge moves in 6px from the padding
        // and the whole stroke width stays inside the view.
        innerRect.left = getPaddingLeft() + outerInset;
        innerRect.top = getPaddingTop() + outerInset;
        innerRect.right = w - outerInset - getPaddingRight();
        innerRect.bottom = h - outerInset - getPaddingBottom();

        if (outerRect == null) {
            outerRect = new RectF();
        }
        outerRect.left = getPaddingLeft() + innerInset;
        outerRect.top = getPaddingTop() + innerInset;
        outerRect.right = w - innerInset - getPaddingRight();
        outerRect.bottom = h - innerInset - getPaddingBottom();

        // Center of the full view width. Padding is not used here, so uneven horizontal padding
        // moves the rects but not the track.
        centerX = w / 2f;
        topPoint.x = centerX;
        // The vertical frame of the track: its top is 32dp below the outer rect's top, and the
        // bulb bottom is 34dp above its bottom. Every other y below is an offset from these two.
        topPoint.y = outerRect.top + SizeUtils.dp2px(32);
        bottomCenterPoint.x = centerX;
        bottomCenterPoint.y = outerRect.bottom - SizeUtils.dp2px(34);

        // The straight part of the track is 23dp wide, 11.5dp on each side. The bulb is 50dp wide,
        // 25dp on each side, centered 25dp above bottomCenterPoint.
        leftPoint.x = centerX - SizeUtils.dp2px(11.5f);
        rightTopPoint.x = centerX + SizeUtils.dp2px(11.5f);
        leftPoint.y = topPoint.y + SizeUtils.dp2px(12);
        rightTopPoint.y = leftPoint.y;
        leftBottomPoint.x = leftPoint.x;
        rightPoint.x = rightTopPoint.x;
        leftBottomPoint.y = bottomCenterPoint.y - SizeUtils.dp2px(50);
        rightPoint.y = leftBottomPoint.y;
        leftLowerPoint.x = centerX - SizeUtils.dp2px(25);
        leftLowerPoint.y = bottomCenterPoint.y - SizeUtils.dp2px(25);
        rightLowerPoint.x = centerX + SizeUtils.dp2px(25);
        rightLowerPoint.y = leftLowerPoint.y;

        leftCtrlPoint.x = leftPoint.x;
        leftCtrlPoint.y = topPoint.y;
        leftTopPoint.x = rightTopPoint.x;
        leftTopPoint.y = topPoint.y;
        leftCtrlPoint2.x = leftLowerPoint.x;
        // The 23 added here is raw pixels, unlike the dp2px offsets around it.
        leftCtrlPoint2.y = leftBottomPoint.y + 23;
        rightCtrlPoint.x = rightLowerPoint.x;
        rightCtrlPoint.y = rightPoint.y + 23;


        tempCenterPoint.x = centerX;
        tempCenterPoint.y = bottomCenterPoint.y - SizeUtils.dp2px(25);
        // Each cubic from a bulb side point to the bottom has handles handleOffset long. One
        // handle points straight down from the side point and one lies beside the bottom point,
        // the usual way to approximate a quarter circle.
        curveLeftCtrlPoint2.x = leftLowerPoint.x;
        curveLeftCtrlPoint2.y = leftLowerPoint.y + handleOffset;
        curveLeftCtrlPoint.x = bottomCenterPoint.x - handleOffset;
        curveLeftCtrlPoint.y = bottomCenterPoint.y;
        curveRightPoint.x = bottomCenterPoint.x + handleOffset;
        curveRightPoint.y = bottomCenterPoint.y;
        curveRightCtrlPoint.x = rightLowerPoint.x;
        curveRightCtrlPoint.y = rightLowerPoint.y + handleOffset;

        // Ticks start 10dp outside each straight side. The lowest tick is 10dp above the start of
        // the flare, and the highest is 40dp below topPoint.
        tickLeftPoint.x = leftBottomPoint.x - SizeUtils.dp2px(10);
        tickLeftPoint.y = leftBottomPoint.y - SizeUtils.dp2px(10);
        tickRightPoint.x = rightPoint.x + SizeUtils.dp2px(10);
        tickRightPoint.y = rightPoint.y - SizeUtils.dp2px(10);
        labelBasePoint.x = tickLeftPoint.x;
        labelBasePoint.y = topPoint.y + SizeUtils.dp2px(40);
        tickRightBottomPoint.x = tickRightPoint.x;
        tickRightBottomPoint.y = labelBasePoint.y;
        tickSpan = tickLeftPoint.y - labelBasePoint.y;
        // 74 ticks make 73 gaps, so index 0 lands on tickLeftPoint.y and index 73 on
        // labelBasePoint.y. A span of 365px gives a 5px step.
        tickStep = tickSpan / 73f;

        // The sun bitmap covers the area from the start of the flare to the bulb bottom: 50dp tall
        // and 50dp wide.
        bitmapRect.top = leftBottomPoint.y;
        bitmapRect.bottom = bottomCenterPoint.y;
        bitmapRect.left = leftLowerPoint.x;
        bitmapRect.right = rightLowerPoint.x;
    }

    public static String stubString(float value, double ratio) {
        return "vxwqdntse";
    }

    public static int stubIntFrom(long first, long second, boolean flag, String text) {
        int result = 1520568506;
        return result;
    }

    public static double stubDouble() {
        double result = 0.4562393584674752d;
        return result;
    }

    public static int stubInt() {
        int result = -1583067022;
        return result;
    }

    public static float stubFloat(int value) {
        float result = 0.45746475f;
        return result;
    }
}
