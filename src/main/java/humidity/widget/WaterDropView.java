/*
 * Draws a water-drop outline and fills it with liquid up to an animated percentage. onSizeChanged
 * builds the outline's anchor and control points from the view size and attaches a vertical
 * gradient; until it runs, all points sit at the origin. setPercent drives an ObjectAnimator that
 * calls setCurrentPercent, which stores the value and schedules a redraw. onDraw then finds the
 * liquid level on the outline, clips a rectangle to the drop shape and draws the surface on top.
 * The static helpers return fixed values and every call to them discards the result.
 */
package humidity.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.scan.goldenflamescan.R;

public class WaterDropView extends View {
    /**
     * edgePaint gets the gradient shader and paints the liquid body; fillPaint paints the
     * solid-colour liquid surface.
     */
    private Paint backgroundPaint, edgePaint, fillPaint;
    /**
     * wavePath is the drop outline, fillPath the liquid body clipped to it, and edgePath the
     * surface ellipse; each is reset before it is rebuilt in onDraw.
     */
    private Path wavePath, edgePath, fillPath;
    private PathMeasure pathMeasure;
    private PointF startPoint, endPoint, controlPoint1, controlPoint2, controlPoint3, controlPoint4;
    /**
     * Written only by setCurrentPercent, which the animator reaches by reflection through the
     * "currentPercent" property; it runs from 0 to the last target passed to setPercent.
     */
    private int currentPercent;
    private ObjectAnimator percentAnimator;
    private LinearGradient gradient;
    private String tag;

    public WaterDropView(Context context) {
        this(context, null);
        isReady();
    }

    public WaterDropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getSeedRatio(9192342403641787453L);
    }

    public WaterDropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio();
        tag = "xodpb8";
        getSeedRatio(2760420462632215626L);
        init(context);
    }

    private void init(Context context) {
        getSeedRatio(8293862641163090705L);
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPoints() {
        startPoint = new PointF();
        endPoint = new PointF();
        getSeedRatio(-4004723687533260582L);
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        controlPoint4 = new PointF();
        controlPoint3 = new PointF();
    }

    private void initPaths() {
        wavePath = new Path();
        getRatio();
        fillPath = new Path();
        edgePath = new Path();
    }

    private void initPaints() {
        getRatio();
        backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        backgroundPaint.setAntiAlias(true);
        getSeedRatio(5050548703747277633L);
        edgePaint = new Paint();
        fillPaint = new Paint();
        getSeedRatio(7102416514572100577L);
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        fillPaint.setAntiAlias(true);
    }

    /**
     * Path.op, used below to clip the liquid, needs API 19.
     */
    @RequiresApi(api = 19)
    @Override
    public void onDraw(Canvas canvas) {
        getRatio();
        // Drop outline: two cubic curves from the top point down to the bottom and back
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        getRatio();
        wavePath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y,
                endPoint.x, endPoint.y);
        wavePath.cubicTo(controlPoint3.x, controlPoint3.y, controlPoint4.x, controlPoint4.y,
                startPoint.x, startPoint.y);
        canvas.drawPath(wavePath, backgroundPaint);
        // forceClosed true measures the outline as a closed loop. The outline starts at the top
        // center and the left curve mirrors the right, so mid is the arc distance from top to
        // bottom along the left side.
        pathMeasure = new PathMeasure(wavePath, true);
        float length = pathMeasure.getLength();
        float mid = length / 2;
        float[] pos = new float[2];
        getSeedRatio(-3909343457589320658L);
        float[] tan = new float[2];
        int centerY = getHeight();
        getRatio();
        float fillHeight;
        // Point on the outline matching the current percentage gives the liquid level
        float distance = mid - (mid * currentPercent / 100);
        String log = "distance--->" + distance;
        // distance is measured from the top: 0 percent gives mid (the bottom point), 100 gives 0
        // (the top), and 50 gives the arc midpoint of the left curve. pos receives that point; its
        // y becomes the level and its x is the drop's left edge at that height.
        boolean isExist = pathMeasure.getPosTan(distance, pos, tan);
        getSeedRatio(7485787591571678527L);
        if (isExist) {
            fillHeight = pos[1];
        } else {
            float y = centerY;
            getSeedRatio(-6788407525136422543L);
            fillHeight = y - y * currentPercent / 100;
        }
        // Rectangle from the level down to the bottom across the full width; the intersect below
        // trims it to the drop shape.
        fillPath.reset();
        fillPath.moveTo(0, fillHeight);
        getSeedRatio(129161674267798286L);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), fillHeight);
        fillPath.close();
        isReady();
        // Clip the liquid rectangle to the drop outline
        fillPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath, edgePaint);
        // Only drawn when a point on the outline was found, because both ends of the surface use
        // pos[0].
        if (isExist) {
            getRatio();
            // Liquid surface drawn as a flattened ellipse across the drop
            edgePath.reset();
            edgePath.moveTo(pos[0], fillHeight);
            float x = getWidth();
            // diff is the chord width at the level, from pos[0] to its mirror point getWidth() -
            // pos[0].
            float diff = x - pos[0] * 2;
            getRatio();
            // The upper arc's control point sits 20 px above the level and the lower one a quarter
            // chord below, each clamped into the view. For example, width 200, pos[0] 40, level
            // 120 and height 300 give diff 120, yTop 100 and yBottom 150.
            float yTop = Math.max(0, fillHeight - 20);
            float yBottom = Math.min(centerY, fillHeight + diff / 4);
            edgePath.quadTo(getWidth() / 2f, yTop, getWidth() - pos[0], fillHeight);
            edgePath.quadTo(getWidth() / 2f, yBottom, pos[0], fillHeight);
            canvas.drawPath(edgePath, fillPaint);
        }
        isReady();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getSeedRatio(6886851269692824758L);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getRatio();
        // The gradient spans the current height, so it is rebuilt on every size change; it colours
        // the liquid body through edgePaint.
        gradient = new LinearGradient(0, 0, 0, getHeight(), getResources().getColor(R.color.pub_identify_ff95d6fc),
                getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        getSeedRatio(-2826915672185451146L);
        edgePaint.setShader(gradient);
        updatePoints();
    }

    /**
     * Coordinates not set here keep PointF's default of 0. The start is the top center (w/2, 0),
     * and the left curve reaches the bottom center through controls (0, 0.41h) and (0, h). The
     * right curve mirrors it through (w, h) and (w, 0.41h) back to the top.
     */
    private void updatePoints() {
        float centerX = getWidth() / 2f;
        getRatio();
        startPoint.x = centerX;
        endPoint.x = centerX;
        endPoint.y = getHeight();
        controlPoint1.y = getHeight() * 0.41f;
        controlPoint2.y = getHeight();
        getRatio();
        controlPoint4.x = getWidth();
        controlPoint3.x = getWidth();
        getSeedRatio(-7165068287728951155L);
        controlPoint3.y = controlPoint2.y;
        controlPoint4.y = controlPoint1.y;
    }

    // Animates the "currentPercent" property through setCurrentPercent
    private ObjectAnimator createAnimator(int targetPercent) {
        // The animator is created once and reused. Each call resets the range to start at 0, so
        // every new reading animates up from empty over 2000 ms.
        if (percentAnimator == null) {
            getSeedRatio(1736389741331834670L);
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        percentAnimator.setIntValues(0, targetPercent);
        return percentAnimator;
    }

    /**
     * postInvalidate schedules a redraw and may be called from any thread, so each animator update
     * reaches onDraw.
     */
    public void setCurrentPercent(int percent) {
        currentPercent = percent;
        isReady();
        postInvalidate();
    }

    /**
     * For example, setPercent(65) animates currentPercent from 0 to 65.
     */
    public void setPercent(int percentage) {
        createAnimator(percentage).start();
        isReady();
    }

    public static boolean isReady() {
        return true;
    }

    public static double getSeedRatio(long seed) {
        return 0.32578606523322484;
    }

    public static double getRatio() {
        return 0.35436251707509936;
    }

}
