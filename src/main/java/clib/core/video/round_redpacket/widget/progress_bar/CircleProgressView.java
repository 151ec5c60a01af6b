/*
 * Draws a circular progress ring: a translucent white full circle as the track, and a yellow
 * round-capped arc that starts at the top and sweeps clockwise in proportion to progress over
 * maxProgress. Both setters keep progress within 0..maxProgress and trigger a redraw. onDraw
 * recomputes the ring's bounds from the current size on every pass.
 */
package clib.core.video.round_redpacket.widget.progress_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Progress ring around the round red packet: a faint full circle and, from 12 o'clock clockwise,
 * an arc for progress / maxProgress.
 */
public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int maxProgress = 100;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3 dp converted to pixels, so density 2.0 gives 6 px; both paints share it
        // so the arc lies exactly on the track.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFE24C"));
    }

    public int getProgress() {
        return progress;
    }

    /** Clamped to 0..maxProgress. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // Keeping the maximum at least 1 means onDraw never divides by zero. Re-setting the
        // progress clamps it to the new maximum, so progress 80 with a new maximum of 50 becomes
        // 50.
        this.maxProgress = Math.max(1, maxProgress);
        setProgress(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = progressPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width so the stroke stays inside the view and is
        // not clipped at the edges.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is 12 o'clock. The float multiply avoids integer truncation; progress 25 of
        // 100 sweeps 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, progressPaint);
    }
}
