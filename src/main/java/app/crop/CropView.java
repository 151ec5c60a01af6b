/*
 * A crop overlay that dims the whole view with a translucent colour, cuts a clear rectangle for
 * the crop frame and draws corner brackets on it. A touch within handleLength of a frame corner
 * picks that corner, and later moves resize the frame through handleDown, handleMove and
 * adjustFrame. Other touches within 60 px of the frame go to a GestureDetector, whose scroll
 * callback shifts the whole frame through moveFrame. Both paths keep the frame edgeMargin inside
 * the view, redraw and report frameRect to the listener. layoutFrame places the initial frame on
 * each size change and on setData.
 */
package app.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class CropView extends View {

    private static final String TAG = CropView.class.getSimpleName();
    /**
     * Corner ids stored in dragMode, where -1 means no corner is being dragged.
     */
    private static final int MODE_TOP_LEFT = 1;
    private static final int MODE_TOP_RIGHT = 2;
    private static final int MODE_BOTTOM_RIGHT = 3;
    private static final int MODE_BOTTOM_LEFT = 4;
    /**
     * Minimum gap in pixels between the frame and every view edge, enforced by adjustFrame and
     * moveFrame.
     */
    public int edgeMargin;
    /**
     * Arm length of each corner bracket and also half the side of the corner hit square. initView
     * replaces this 100 with 18dp in every constructor.
     */
    public int handleLength;
    /**
     * initView overrides this with 3dp, and drawFrame applies it on each draw, so the paint's
     * initial width of 6 is superseded.
     */
    public int strokeWidth;
    private int overlayColor;
    private Paint framePaint;
    private Paint clearPaint;
    private RectF touchRect;
    private RectF frameRect;
    private Matrix matrix;
    private FrameChangeListener frameChangeListener;
    // 触摸处理相关
    private GestureDetector gestureDetector;
    /**
     * Scratch buffer for Matrix.getValues in layoutFrame, where index 2 is the x translation and
     * index 5 the y translation.
     */
    private float[] matrixValues = new float[9];
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scroll distances are the previous position minus the current one, so a finger moving
            // left gives a positive distanceX, and moveFrame negates them.
            moveFrame(distanceX, distanceY);
            return true;
        }
    };
    private int dragMode = -1;

    public CropView(Context context) {
        super(context);
        edgeMargin = 20;
        handleLength = 100;
        strokeWidth = 6;
        overlayColor = Color.argb(180, 0, 0, 0);

        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();

        // The software layer gives the view its own buffer, so the CLEAR-mode rectangle drawn in
        // onDraw erases only this view's overlay.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        initView();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgeMargin = 20;
        handleLength = 100;
        strokeWidth = 6;
        overlayColor = Color.argb(180, 0, 0, 0);

        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        initView();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        edgeMargin = 20;
        handleLength = 100;
        strokeWidth = 6;
        overlayColor = Color.argb(180, 0, 0, 0);

        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        initView();
    }

    /**
     * The minimum side is 2.4 handle lengths, so the two brackets on one side, 2 handle lengths in
     * total, never overlap.
     */
    private float getMinimumFrameHeight() {
        return handleLength * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return handleLength * 2.4f;
    }

    /**
     * 调整裁剪框
     *
     * @param left   左边坐标
     * @param top    上边坐标
     * @param right  右边坐标
     * @param bottom 底部坐标
     */
    private void adjustFrame(float left, float top, float right, float bottom) {
        // A too-small height reverts both vertical edges to their current values, so the drag
        // stops vertically but still applies horizontally. For example, a 54 px handle gives a
        // 129.6 px minimum, so moving the top to 100 px above the bottom is ignored.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        // Clamping runs after the size check and keeps each edge at least edgeMargin inside the
        // view.
        left = Math.max(edgeMargin, left);
        top = Math.max(edgeMargin, top);
        right = Math.min(getWidth() - edgeMargin, right);
        bottom = Math.min(getHeight() - edgeMargin, bottom);
        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * 画裁剪框
     */
    private void drawFrame(Canvas canvas) {
        framePaint.setStrokeWidth(strokeWidth);
        // 左上角
        drawGuideLine(canvas, frameRect.left - strokeWidth / 2, frameRect.top, handleLength, 0);
        drawGuideLine(canvas, frameRect.left, frameRect.top, 0, handleLength);
        // 右上角
        drawGuideLine(canvas, frameRect.right + strokeWidth / 2, frameRect.top, -handleLength, 0);
        drawGuideLine(canvas, frameRect.right, frameRect.top, 0, handleLength);
        // 右下角
        drawGuideLine(canvas, frameRect.right, frameRect.bottom, 0, -handleLength);
        drawGuideLine(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom, -handleLength, 0);
        // 左下角
        drawGuideLine(canvas, frameRect.left - strokeWidth / 2, frameRect.bottom, handleLength, 0);
        drawGuideLine(canvas, frameRect.left, frameRect.bottom, 0, -handleLength);
    }

    /**
     * width and height are deltas and one of them is always 0, so each call draws one axis-aligned
     * arm.
     */
    private void drawGuideLine(Canvas canvas, float x, float y, int width, int height) {
        canvas.drawLine(x, y, x + width, y + height, framePaint);
    }

    /**
     * 监听手指点击操作
     */
    private boolean handleDown(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int length = handleLength;
                // The hit square is centred on the touch. Corners are tested in the order
                // top-left, top-right, bottom-right, bottom-left, so when a small frame puts
                // several corners inside the square, the first match wins.
                touchRect.set(event.getX() - length, event.getY() - length, event.getX() + length, event.getY() + length);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = MODE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = MODE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_LEFT;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifting or cancelling the gesture ends any corner drag.
                dragMode = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move reports handled only while a corner drag is active.
                return handleMove(event);
        }
        return false;
    }

    private boolean handleMove(MotionEvent event) {
        // Each mode replaces the dragged corner's two coordinates with the finger position and
        // keeps the opposite corner fixed.
        switch (dragMode) {
            case MODE_TOP_LEFT:
                adjustFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case MODE_TOP_RIGHT:
                adjustFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case MODE_BOTTOM_RIGHT:
                adjustFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case MODE_BOTTOM_LEFT:
                adjustFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    private void moveFrame(float offsetX, float offsetY) {

        // A positive offset moves the frame left, so it is cut to keep left at edgeMargin or more.
        // For example, with left 30, margin 20 and offset 25, the offset becomes 10 and left ends
        // at 20.
        if (offsetX > 0) {
            if (frameRect.left - offsetX < edgeMargin) {
                offsetX = frameRect.left - edgeMargin;
            }
        } else {
            // A zero or negative offset moves the frame right, so it is limited to keep right at
            // width minus edgeMargin or less.
            if (frameRect.right - offsetX > getWidth() - edgeMargin) {
                offsetX = frameRect.right - getWidth() + edgeMargin;
            }
        }

        if (offsetY > 0) {
            if (frameRect.top - offsetY < edgeMargin) {
                offsetY = frameRect.top - edgeMargin;
            }
        } else {
            if (frameRect.bottom - offsetY > getHeight() - edgeMargin) {
                offsetY = frameRect.bottom - getHeight() + edgeMargin;
            }
        }
        frameRect.offset(-offsetX, -offsetY);
        invalidate();
        notifyFrameChanged();
    }

    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Called last in every constructor to replace the pixel defaults with density-scaled sizes.
     */
    private void initView() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        handleLength = SizeUtils.dp2px(18);
        strokeWidth = SizeUtils.dp2px(3);
    }

    public Rect getFrameRect() {
        Rect rect = new Rect();
        // Each coordinate is cast and truncated toward zero.
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The overlay fills the view, the CLEAR rectangle makes the frame area fully transparent,
        // and the brackets are drawn on top.
        canvas.drawColor(overlayColor);
        canvas.drawRect(frameRect, clearPaint);
        drawFrame(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is rebuilt on every size change, so any resize or move made by the user is
        // lost.
        layoutFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = handleDown(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && handled) {
            // Only a down that hits a corner stops the parent from intercepting, which keeps the
            // rest of that drag in this view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // The 60 px touch margin is a fixed pixel value and is not scaled by density.
        RectF enlargedFrameRect = new RectF(
                frameRect.left - 60,
                frameRect.top - 60,
                frameRect.right + 60,
                frameRect.bottom + 60
        );

        // Events that hit no corner but fall near the frame, the down included, go to the detector
        // so it can recognise a scroll. A down outside this area returns false, so the view
        // receives no more events from that gesture.
        if (!handled && enlargedFrameRect.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            // 扩大区域也未命中角点
            gestureDetector.onTouchEvent(event);
            return true;
        }

        return handled;
    }

    public void setData(Matrix matrix) {
        this.matrix = matrix;
        // Before measurement both sizes are 0, so this layout is replaced at the next
        // onSizeChanged.
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(FrameChangeListener listener) {
        this.frameChangeListener = listener;
    }

    public void layoutFrame(int w, int h) {
        // 计算裁剪框内的图像区域
        frameRect.left = (int)(w * 0.12);
        frameRect.top = (int)(h * 0.05);
        if (matrix != null) {
            matrix.getValues(matrixValues);
            int left = (int) matrixValues[2];
            int top = (int) matrixValues[5] + edgeMargin;
            // This test reduces to a non-negative x translation. In that case the frame starts
            // edgeMargin to the right of the matrix's left offset.
            if (left + edgeMargin >= edgeMargin) {
                frameRect.left = (int) matrixValues[2] + edgeMargin;
            }
            // This test reduces to a non-negative y translation, in the same way as the left edge.
            if (top >= edgeMargin) {
                frameRect.top = (int) matrixValues[5] + edgeMargin;
            }
        }
        // Right and bottom mirror left and top, so the frame stays centred. For example, an x
        // translation of 40 with margin 20 and width 1080 gives left 60 and right 1020.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;
    }

    public interface FrameChangeListener {
        /**
         * Receives the view's own frameRect object, so changing it changes the live frame.
         */
        void onFrameChanged(RectF frame);
    }
}
