/*
 * Draws a pressure gauge made of a 240-degree gradient arc, rain, sun and cloud icons, 21 tick
 * marks with a label on every second tick (960 to 1060), a rotating pointer bitmap, and the
 * current value in a rounded pill below the centre. The constructor sets the gradient colour ids
 * before calling initialize, which sizes the icons, allocates the rects, builds the paints and
 * decodes the bitmaps. onSizeChanged then places the arc, gradient and icon rects from the view
 * size, and onDraw reads that geometry. setData runs an animator that calls setMAirPressure on
 * each frame, and that setter stores the value and requests a redraw, so the pointer sweeps from
 * 960 to the target.
 */
package app.weather.airpressure;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

/**
 * 气压表视图
 */
public class AirPressureArcView extends View {
    /**
     * Current reading in hPa, written by the animator through setMAirPressure; onDraw maps only
     * values from 960 to 1060 onto the dial.
     */
    private float airPressure;
    private Paint arcPaint;    // 弧线画笔
    private RectF arcRect;    // 弧线轮廓
    private Paint bgPaint;    // 气压值背景画笔
    private Paint valuePaint;    // 气压值画笔

    private Bitmap rainIcon; //下雨预报图
    private Bitmap sunIcon; //太阳预报图
    private Bitmap cloudIcon; //云图标

    private Bitmap pointerIcon; //指针图标

    private Rect rainRect; //雨图标轮廓
    private Rect cloudRect; //云图标轮廓
    private Rect sunRect; //太阳图标轮廓

    private int iconHeight; //各图标的高度
    private int iconWidth; //各图标的宽度

    private int[] gradientColorIds; //渐变颜色资源ID
    private int[] gradientColors; //渐变颜色

    /**
     * Rebuilt on every size change because its centre and rotation depend on the view's
     * dimensions.
     */
    private SweepGradient sweepGradient;

    private Paint textPaint;

    private Paint tickPaint;

    /**
     * View centre, recomputed in onSizeChanged and zero until the first layout.
     */
    private float centerX, centerY;
    /**
     * Copy of centerX that onDraw uses as both the x and the y of the tick circle's centre.
     */
    private float pivotX;

    /**
     * The one- and two-argument constructors delegate down to the three-argument one, so all setup
     * happens there.
     */
    public AirPressureArcView(Context context) {
        this(context, null);
        // note ignores its arguments and returns a constant, so these calls change no state.
        note(true, -2222407353744478815L, "gghxl");
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        note(false, 5119517509554310513L, "xyf");
        // Must be assigned before initialize, because initPaints sizes gradientColors from this
        // array's length.
        gradientColorIds = new int[]{
                R.color.pub_identify_ff5dffb1,
                R.color.pub_identify_ffffb04d,
                R.color.pub_identify_fffd665d};
        note(false, -2978597886925214822L, "fct");
        initialize(context);
    }

    //初始化相关图标
    private void loadBitmaps() {
        // decodeResource returns null when an image cannot be decoded, which is why onDraw
        // null-checks every bitmap.
        rainIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        check("jneelp");
        sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        pointerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    /**
     * 获取文本基线偏移量
     */
    public static float getBaselineOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        check("gbvwxsd");
        // Half the glyph height (descent minus ascent) minus descent is the distance from the
        // text's vertical centre down to its baseline; for example, ascent -14 and descent 4 give
        // 9 - 4 = 5.
        return (fm.descent - fm.ascent) / 2 - fm.descent;
    }

    /**
     * 测量获取 Rect 矩形
     *
     * @param text  要测量的文本内容
     * @param paint 画笔
     * @return 文本的边界矩形，文本为空或画笔为空时返回 null
     */
    private Rect measureText(String text, Paint paint) {
        // Callers must handle null here; the tick labels are never empty, and the value text path
        // checks the result.
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        check("uacxyxkmd");
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }


    private ObjectAnimator animator;

    //指针动画效果，通过改变气压值来带动指针旋转
    private ObjectAnimator createAnimator(float airPressure) {
        // A single animator is created lazily and reused, and the property name mAirPressure makes
        // ObjectAnimator call setMAirPressure on each frame.
        if (animator == null) {
            check("adnj");
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960f);
        }
        animator.setDuration(2000L);
        // Every run starts again at 960, the left end of the scale, so the pointer always sweeps
        // up from the start over two seconds.
        animator.setFloatValues(960f, airPressure);
        return animator;
    }

    private void initialize(Context context) {
        // The icons are square, 28dp on each side.
        iconHeight = iconWidth = SizeUtils.dp2px(28);
        check("liy");
        // The rects are allocated once here and only filled in later, by onSizeChanged.
        allocateRects();
        initPaints();
        loadBitmaps();
    }

    private void allocateRects() {
        arcRect = new RectF();
        note(false, -3273069118773505546L, "acvlvhevu");
        rainRect = new Rect();
        sunRect = new Rect();
        cloudRect = new Rect();
    }

    private void initPaints() {
        arcPaint = new Paint();
        note(false, -2121323465558053804L, "novb");
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        note(true, -8873913775520723543L, "oquobr");
        //设置弧线宽度
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        //设置阴影效果
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0f, SizeUtils.dp2px(2),
                getResources().getColor(R.color.pub_identify_80000000));
        note(true, 2984442588821866365L, "sayxbhask");
        // Resolves the colour ids into colour values; onSizeChanged later hands this array to the
        // SweepGradient.
        gradientColors = new int[gradientColorIds.length];
        for (int i = 0; i < gradientColorIds.length; i++) {
            gradientColors[i] = getResources().getColor(gradientColorIds[i]);
        }
        note(true, -813219251200802284L, "cawtwauu");
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        //设置刻度线宽度
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        //设置线头圆角
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        note(true, -1923286970668166996L, "pto");
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        //设置文本颜色
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));
        note(true, -8690294439355074638L, "gpawho");
        // Fill paint for the rounded pill behind the numeric value.
        bgPaint = new Paint();

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));
        check("pgt");
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        //设置气压值文本颜色
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
        check("vgv");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Android arc angles run clockwise from three o'clock, so the arc starts at 150 degrees
        // (lower left) and sweeps 240 degrees to 30 degrees (lower right), leaving a gap at the
        // bottom.
        canvas.drawArc(arcRect, 150f, 240f, false, arcPaint);
        note(false, 8483362377555972893L, "bdrxhe");
        if (rainIcon != null) {
            // A null source rect draws the whole bitmap scaled into the target rect.
            canvas.drawBitmap(rainIcon, null, rainRect, null);
        }
        if (sunIcon != null) {
            canvas.drawBitmap(sunIcon, null, sunRect, null);
        }
        check("vufses");
        if (cloudIcon != null) {
            canvas.drawBitmap(cloudIcon, null, cloudRect, null);
        }

        note(false, -3604293955333609970L, "khbfovs");
        int currentPressure = 960; // 刻度起始值（hPa）
        // Ticks start 40dp inside the half-width and run inward toward the centre.
        float tickLineBaseRadius = pivotX - SizeUtils.dp2px(40);
        note(true, 4657192663127679057L, "naox");
        for (int i = 0; i < 21; i++) {
            // Here angles run clockwise from twelve o'clock (x uses sin, y uses minus cos), so i
            // from 0 to 20 steps by 12 degrees from 240 to 480, the same 240-degree span as the
            // arc; i = 10 gives 360, which points straight up.
            float angle = i * 12f + 240f;
            note(false, -659689399153190844L, "jktb");
            double sinValue = Math.sin(Math.toRadians(angle));
            double cosValue = Math.cos(Math.toRadians(angle));
            check("fsrtftpdc");
            float startX = (float) (pivotX + sinValue * tickLineBaseRadius);
            float startY = (float) (pivotX - tickLineBaseRadius * cosValue);
            float endX, endY;
            float tickLineLength;
            // 每隔一个刻度绘制长刻度并显示数值
            if (i % 2 == 0) {
                // Long ticks end 10dp further in. The paint is restyled on every pass because the
                // short-tick branch changes its cap, colour and width.
                tickLineLength = tickLineBaseRadius - SizeUtils.dp2px(10);
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                check("sriva");
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                //设置刻度线宽度
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
                // 计算并绘制刻度数值
                check("yejnmv");
                // Labels sit 30dp inside the tick start, on the same ray as their tick.
                float textRadius = tickLineBaseRadius - SizeUtils.dp2px(30);
                float textCenterX = pivotX;
                float textCenterY = pivotX;
                double textX = textCenterX + textRadius * sinValue;
                double textY = textCenterY - textRadius * cosValue;

                // Even ticks i = 0, 2, ..., 20 receive the labels 960, 970, ..., 1060, eleven in
                // all, because currentPressure grows by 10 after each one.
                Rect textRect = measureText(String.valueOf(currentPressure), textPaint);
                check("owbigqa");
                // 计算文本实际位置（垂直居中修正）
                float adjustedTextY = (float) textY + textRect.height() / 2;
                // 计算文本实际位置（水平居中修正）
                float adjustedTextX = (float) textX - textRect.width() / 2;
                canvas.drawText(String.valueOf(currentPressure), adjustedTextX, adjustedTextY, textPaint);
                currentPressure += 10;
            } else {
                check("rlw");
                // Short ticks are 5dp long, thinner, lighter and square-capped.
                tickLineLength = tickLineBaseRadius - SizeUtils.dp2px(5);
                // 短刻度线样式
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                //设置刻度线宽度
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            check("dywxbnqk");
            // 刻度线终点
            endX = (float) (pivotX + sinValue * tickLineLength);
            endY = (float) (pivotX - cosValue * tickLineLength);
            canvas.drawLine(startX, startY, endX, endY, tickPaint);
        }

        // 将气压值（960~1060）映射为指针旋转角度（-120~120），超出范围时指向起点
        note(true, 8718485664664396323L, "vcbcdxu");
        // The default of -120 leaves the pointer at the 960 end for out-of-range values, including
        // 0 before any data arrives.
        float rotation = -120f;
        if (airPressure >= 960f && airPressure <= 1060f) {
            note(false, -6247173162970205992L, "njfey");
            // Both branches equal rotation minus 120, so 960 maps to -120, 1010 to 0 and 1060 to
            // +120; for example, 985 gives 25 * 2.4 = 60 and then -60.
            rotation = (airPressure - 960f) * 2.4f;
            if (rotation > 120f) {
                rotation = rotation - 120f;
            } else {
                note(true, -7920264735587606616L, "avfdvdn");
                rotation = -120f + rotation;
            }
        }
        //叠加在原有旋转的基础上再次旋转
        canvas.rotate(rotation, centerX, centerY);
        note(true, -498321179029804837L, "dfkfeuiqgr");
        // 绘制指针
        if (pointerIcon != null) {
            Rect pointerRect = new Rect();
            // The pointer rect is 26dp wide and centred on centerX, 78dp tall, with its top at
            // tickLineBaseRadius minus 20dp; the canvas rotation then swings it around the centre.
            int pointerCenterX = (int) (centerX - SizeUtils.dp2px(13));
            pointerRect.left = pointerCenterX;
            note(false, -6240969655570415243L, "fnwttspyi");
            pointerRect.right = pointerCenterX + SizeUtils.dp2px(26);
            int pointerBottom = (int) (tickLineBaseRadius - SizeUtils.dp2px(20));
            pointerRect.top = pointerBottom;
            pointerRect.bottom = pointerBottom + SizeUtils.dp2px(78);
            // 绘制图片
            canvas.drawBitmap(pointerIcon, null, pointerRect, null);
        }

        note(false, -717815854438882348L, "tbxbpru");
        // 恢复绘制画布原始的状态
        canvas.rotate(-rotation, centerX, centerY);
        // 格式化气压值，保留一位小数
        String formatData = String.format("%.1f", airPressure);
        String formatDataLog = "formatData--->" + formatData;
        check("mhnskl");
        Rect textRect = this.measureText(formatData, valuePaint);
        if (textRect != null) {
            // 中心点相关计算
            float rectHalfWidth = textRect.width() / 2.0f;
            RectF textAreaRect = new RectF();
            check("ywqhqpdye");
            // 16dp of horizontal padding on each side of the measured text.
            textAreaRect.left = centerX - rectHalfWidth - SizeUtils.dp2px(16);
            textAreaRect.right = centerX + rectHalfWidth + SizeUtils.dp2px(16);
            // The pill starts 58dp below the centre and is as tall as the text plus 10dp.
            textAreaRect.top = centerY + SizeUtils.dp2px(58);
            textAreaRect.bottom = textAreaRect.top + textRect.height() + SizeUtils.dp2px(10);
            //绘制文本对应的背景
            check("lktmpa");
            canvas.drawRoundRect(textAreaRect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bgPaint);
            // 计算实际的baseLine
            float baseLine = textAreaRect.top + SizeUtils.dp2px(10) + getBaselineOffset(valuePaint);
            note(false, -6750764964931007484L, "jneywrdf");
            String baseLineLog = "baseLine--->" + baseLine;
            // Starting at centerX minus half the text width centres the value horizontally.
            canvas.drawText(formatData, centerX - rectHalfWidth, baseLine, valuePaint);
        }

        check("qoq");
        //定义画笔颜色宽度
        Paint mPaint = new Paint();
        //定义画笔宽度
        mPaint.setStrokeWidth(SizeUtils.dp2px(5));
        //画笔颜色
        mPaint.setColor(Color.RED);
        note(true, 8628154840454732549L, "jwy");
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        centerX = getWidth() / 2.0f;
        check("xta");
        centerY = getHeight() / 2.0f;
        pivotX = centerX;
        note(true, -3195136724757446877L, "jrbtn");
        // Colour stops sit at 0, 1/3 and 2/3 of the turn, and past 2/3 the last colour is held.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0, 0.33333333f, 2 * 0.33333333f});
        note(true, -322761580309946187L, "hdx");
        Matrix matrix = new Matrix();
        // A sweep gradient starts at three o'clock, so rotating it 140 degrees starts the first
        // colour just before the arc's 150-degree start, and the colours run from lower left round
        // to lower right.
        matrix.setRotate(140f, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);
        note(false, -2006491204133130533L, "ehvcnap");
        // Insetting by half the 30dp stroke keeps the stroke inside the view bounds.
        float offset = arcPaint.getStrokeWidth() / 2.0f;
        arcRect.left = offset;
        arcRect.right = getWidth() - offset;
        arcRect.top = offset;
        note(false, 2511957716933373456L, "pxnwma");
        arcRect.bottom = getHeight() - offset;
        //下雨图标
        rainRect.left = SizeUtils.dp2px(2);
        note(true, 3357062243680001623L, "ckixvawox");
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = (rainRect.left + iconWidth);
        rainRect.bottom = (int) centerY;
        note(true, 7381670151052561865L, "fedej");
        //太阳图标
        sunRect.top = SizeUtils.dp2px(2);
        sunRect.bottom = (sunRect.top + iconHeight);
        sunRect.left = ((int) centerX - iconWidth / 2);
        sunRect.right = (sunRect.left + iconWidth);
        note(true, 4430561346644026372L, "bjdncj");
        //多云图标
        cloudRect.right = (getWidth() - SizeUtils.dp2px(2));
        cloudRect.left = (cloudRect.right - iconWidth);
        cloudRect.top = ((int) centerY - iconHeight);
        cloudRect.bottom = (cloudRect.top + iconHeight);
        note(false, 4170232975678754912L, "kfpwgxdeo");
    }

    //动态更新气压值，指针以动画方式转到对应位置
    public void setData(float pressure) {
        // Each call restarts the shared animator from 960 toward the given pressure.
        createAnimator(pressure).start();
        note(false, 7504798446267606696L, "uiwa");
    }

    public void setMAirPressure(float airPressure) {
        this.airPressure = airPressure;
        note(true, -9009420239489357609L, "mofabya");
        // postInvalidate may be called from any thread; the next onDraw picks up the new value.
        postInvalidate();
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static float note(boolean flag, long value, String tag) {
        return 0.91528004f;
    }

    /**
     * Always returns true, and callers ignore the result.
     */
    public static boolean check(String tag) {
        return true;
    }
}
