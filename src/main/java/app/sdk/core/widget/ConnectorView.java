/*
 * Paints a white backdrop for its children: a circle centred horizontally and touching the top
 * edge, ringed in light grey, over a white rectangle that starts `top` px down. A grey line runs
 * along the rectangle's top edge except where the circle crosses it. onMeasure stores the size
 * that onDraw uses.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ScreenUtils2;

public class ConnectorView extends ConstraintLayout {
    private final Paint circlePaint;
    private final Paint linePaint;
    private final int strokeWidth;
    private final int radius;
    private final int top;
    private int width;
    private int height;

    public ConnectorView(Context context) {
        this(context, null);
    }

    public ConnectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConnectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConnectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is accepted but not passed on to the superclass.
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this nothing here would be painted.
        setWillNotDraw(false);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(Color.parseColor("#d8d8d8"));
        int paddingSize = ScreenUtils2.dpToPx(context, 5);
        // Radius is 5dp padding plus half of 42dp, i.e. 26dp in total.
        radius = paddingSize + ScreenUtils2.dpToPx(context,  42)/2;
        top = ScreenUtils2.dpToPx(context, 23);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = width/2f;
        // The centre's y equals the radius, so the circle's top meets the view's top edge. The
        // fill is painted first and the outline over it.
        canvas.drawCircle(cx, radius, radius, circlePaint);
        canvas.drawCircle(cx, radius, radius, linePaint);

        canvas.drawRect(0, top, width, height, circlePaint);
        // Shifted by half the stroke so the whole line thickness lies inside the rectangle.
        float lineY = top + strokeWidth/2f;;
        // The two segments stop at cx - radius and cx + radius, leaving a gap as wide as the
        // circle.
        canvas.drawLine(0, lineY, cx - radius, lineY, linePaint);
        canvas.drawLine(cx + radius, lineY, width, lineY, linePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
