/*
 * Draws a movable, resizable crop frame over a dimmed area and reports each change to the frame.
 * Two rectangles hold the state: originalRectF is both the dimmed area and the bound the frame
 * must stay inside, and frameRect is the current crop, cut out of the dim with a clearing paint.
 * In onTouchEvent, a press near a corner or edge midpoint picks a handle in hitTestHandle, and
 * later moves go through onHandleDrag into resizeFrame. Other touches within 60 px of the frame
 * feed the gesture detector, whose scrolls reach moveFrame. Both paths end by passing the live
 * frame to the listener and redrawing.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.goldenflamescan.R;

public class ImageCropView extends View {
    private static final String TAG = ImageCropView.class.getSimpleName();

    private Bitmap cornerBitmap;
    private Bitmap middleBitmap;
    //用于左右两边竖直的拖动手柄
    private Bitmap rotatedMiddleBitmap;
    /**
     * Reused buffer for the nine values read from imageMatrix, so initFrameForSize allocates
     * nothing per call.
     */
    private float[] matrixValues = new float[9];
    /**
     * Image transform set through setData; only its X and Y translation are read, to line the
     * default frame up with the image's top-left.
     */
    private Matrix imageMatrix;

    private GestureDetector gestureDetector;
    /**
     * Only scrolls are handled; distanceX is the previous X minus the current X, so a finger
     * moving right gives a negative value.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            dispatchScroll(ImageCropView.this, distanceX, distanceY);
            return true;
        }
    };

    /**
     * Handle ids held in activeHandle; when several handles are in reach, the order of the checks
     * in hitTestHandle decides which one wins, not these values.
     */
    private static final int HANDLE_TOP_LEFT = 1;
    private static final int HANDLE_TOP_RIGHT = 2;
    private static final int HANDLE_BOTTOM_RIGHT = 3;
    private static final int HANDLE_BOTTOM_LEFT = 4;
    private static final int HANDLE_LEFT = 5;
    private static final int HANDLE_TOP = 6;
    private static final int HANDLE_RIGHT = 7;
    private static final int HANDLE_BOTTOM = 8;

    /**
     * The handle being dragged, or -1 when none; set on ACTION_DOWN and cleared on ACTION_UP or
     * ACTION_CANCEL.
     */
    private int activeHandle = -1;

    private OnFrameChangeListener listener;
    // 边框框框内边距
    public int imageInset = 0;
    // 边框框框最小的size
    public int minFrameSize = 100;
    // 线宽
    public int lineWidth = 6;
    // 遮罩颜色
    private int maskColor = Color.argb(180, 0, 0, 0);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 手柄触摸区域
    private RectF touchRect = new RectF();
    // 边框
    private RectF frameRect = new RectF();
    /**
     * Dimmed area and outer bound for resizeFrame and moveFrame; it starts equal to frameRect, so
     * no dim shows until the frame shrinks.
     */
    private RectF originalRectF = new RectF();
    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF cornerRect = new RectF();
    /**
     * Corner and edge images are drawn scaled to these dp sizes, whatever the bitmaps' own sizes
     * are.
     */
    private int cornerWidth = SizeUtils.dp2px(10);
    private int cornerHeight = SizeUtils.dp2px(10);

    private RectF edgeRect = new RectF();
    // 矩形长度
    private int edgeLength = SizeUtils.dp2px(19);
    // 矩形厚度
    private int edgeThickness = SizeUtils.dp2px(7);

    public ImageCropView(Context context) {
        super(context);
        initView();
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ImageCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);

        // CLEAR sets every pixel it covers to transparent, which is how onDraw cuts the frame out
        // of the mask.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        // A software layer gives the view its own bitmap, so the CLEAR paint erases pixels of this
        // view's drawing and leaves a see-through hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // 加载资源
        cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        middleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // Vertical edge handles use the middle image turned 90 degrees about its centre, so both
        // kinds of edge handle come from one image.
        rotatedMiddleBitmap = ImageUtils.rotate(middleBitmap, 90, middleBitmap.getWidth() / 2f, middleBitmap.getHeight() / 2f);

        // 绑定手势监听
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // 初始化最小尺寸与线宽
        minFrameSize = SizeUtils.dp2px(18);
        // minFrameSize serves as the half-side of the touch square in hitTestHandle and, times
        // 2.4, as the smallest frame width and height.
        lineWidth = SizeUtils.dp2px(3);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change resets the frame to its default box and drops any crop the user had
        // made.
        initFrameForSize(w, h);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void initFrameForSize(int width, int height) {
        // 初始化矩形位置
        frameRect.left = (int) (width * 0.12);
        // The default box is inset 12% on the sides and 5% at the top and bottom; for a 1000 x
        // 2000 view that gives left 120, top 100, right 880 and bottom 1900.
        frameRect.top = (int) (height * 0.05);
        // A translation at or above zero moves the default left or top to the image edge plus
        // imageInset, while a negative one keeps the percentage. For example, translation X 50
        // with inset 0 gives left 50 and right 950.
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            int left = (int) matrixValues[Matrix.MTRANS_X] + imageInset;
            int top = (int) matrixValues[Matrix.MTRANS_Y] + imageInset;
            if (left >= imageInset) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + imageInset;
            }
            if (top >= imageInset) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + imageInset;
            }
        }
        // Right and bottom mirror left and top, so the box is centred in the view.
        frameRect.right = width - frameRect.left;
        frameRect.bottom = height - frameRect.top;

        // Copying the frame into originalRectF makes the initial frame the limit it can never grow
        // past.
        originalRectF.left = frameRect.left;
        originalRectF.top = frameRect.top;
        originalRectF.right = frameRect.right;
        originalRectF.bottom = frameRect.bottom;
    }

    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        // Uses the measured size, which is 0 by 0 before the first measure pass.
        initFrameForSize(this.getMeasuredWidth(), this.getMeasuredHeight());
        this.invalidate();
    }

    /**
     * Restores rectangles by copying their values; a null argument leaves that rectangle as it
     * was. Neither bounds nor the listener are involved here.
     */
    public void setData(RectF originalRectF, RectF frameRect) {
        if (originalRectF != null) {
            this.originalRectF.left = originalRectF.left;
            this.originalRectF.top = originalRectF.top;
            this.originalRectF.right = originalRectF.right;
            this.originalRectF.bottom = originalRectF.bottom;
        }
        if (frameRect != null) {
            this.frameRect.left = frameRect.left;
            this.frameRect.top = frameRect.top;
            this.frameRect.right = frameRect.right;
            this.frameRect.bottom = frameRect.bottom;
        }
        this.invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.listener = listener;
    }

    private boolean hitTestHandle(MotionEvent event) {
        //触摸区域的半边长
        float grapHalf = minFrameSize;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested before midpoints, so on a small frame where a corner and a
                // midpoint are both in reach, the corner wins.
                touchRect.set(event.getX() - grapHalf, event.getY() - grapHalf,
                        event.getX() + grapHalf, event.getY() + grapHalf);
                //判断 四个顶点
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    activeHandle = HANDLE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    activeHandle = HANDLE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                }
                //判断 四个边中点
                else if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2)) {
                    //左边中点
                    activeHandle = HANDLE_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.top)) {
                    //上边中点
                    activeHandle = HANDLE_TOP;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2)) {
                    //右边中点
                    activeHandle = HANDLE_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.bottom)) {
                    //下边中点
                    activeHandle = HANDLE_BOTTOM;
                    return true;
                }
                // A miss leaves activeHandle unchanged, normally -1 from the last release.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Moves resize only while a handle is active; otherwise onHandleDrag returns
                // false, which lets onTouchEvent pass the move to the gesture detector.
                return onHandleDrag(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activeHandle = -1;
                break;
        }
        return false;
    }

    private void drawHandles(Canvas canvas) {
        if (cornerBitmap != null) {
            // Each corner image is centred on its corner point, so half of it lies outside the
            // frame.
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }
        if (middleBitmap != null) {
            // The top and bottom handles lie across their edges at the midpoint; the left and
            // right handles use the rotated image and are placed the same way.
            drawEdgeHandle(canvas, frameRect.left + frameRect.width() / 2 - edgeLength / 2f, frameRect.top - edgeThickness / 2f, true);
            drawEdgeHandle(canvas, frameRect.left - edgeThickness / 2f, frameRect.top + frameRect.height() / 2 - edgeLength / 2f, false);
            drawEdgeHandle(canvas, frameRect.left + frameRect.width() / 2 - edgeLength / 2f, frameRect.bottom - edgeThickness / 2f, true);
            drawEdgeHandle(canvas, frameRect.right - edgeThickness / 2f, frameRect.top + frameRect.height() / 2 - edgeLength / 2f, false);
        }
    }

    private void drawEdgeHandle(Canvas canvas, float x, float y, boolean isHorizontal) {
        edgeRect.left = x;
        edgeRect.top = y;
        if (isHorizontal) {
            edgeRect.right = x + edgeLength;
            edgeRect.bottom = y + edgeThickness;
        } else {
            // 对于垂直方向的矩形，宽度是固定的edgeThickness，高度是edgeLength
            edgeRect.right = x + edgeThickness;
            edgeRect.bottom = y + edgeLength;
        }
        // A null source rectangle draws the whole bitmap scaled into edgeRect.
        canvas.drawBitmap(isHorizontal ? middleBitmap : rotatedMiddleBitmap, null, edgeRect, null);
    }

    private void drawGuideLine(Canvas canvas, float startX, float startY, int offsetX, int offsetY) {
        canvas.drawLine(startX, startY, startX + offsetX, startY + offsetY, linePaint);
    }

    private void drawCorner(Canvas canvas, float x, float y) {
        if (cornerBitmap != null) {
            cornerRect.left = x;
            cornerRect.top = y;
            cornerRect.right = x + cornerWidth;
            cornerRect.bottom = y + cornerHeight;
            canvas.drawBitmap(cornerBitmap, null, cornerRect, null);
        }
    }

    /**
     * Dims originalRectF, then clears frameRect out of it. Handles are drawn last so the clear
     * does not erase them, and nothing outside originalRectF is drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //绘制半透明
        canvas.drawRect(originalRectF, maskPaint);
        //绘制帧
        canvas.drawRect(frameRect, clearPaint);
        //绘制点
        drawHandles(canvas);
    }

    /**
     * Each handle replaces only the edges it controls with the finger position and keeps the rest.
     * Dragging past the opposite edge makes the size negative, so resizeFrame rejects it.
     */
    private boolean onHandleDrag(MotionEvent event) {
        switch (activeHandle) {
            case HANDLE_TOP_LEFT:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case HANDLE_BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case HANDLE_BOTTOM_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            case HANDLE_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_TOP:
                resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                return true;
            case HANDLE_BOTTOM:
                resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    private void resizeFrame(float newLeft, float newTop, float newRight, float newBottom) {
        // 确保矩形不会变得比最小尺寸还要小
        if (newBottom - newTop < getMinimumFrameHeight()) {
            // A height below the minimum restores both top and bottom to their current values
            // instead of clamping, so the edge stays where it last was; with minFrameSize 54 px
            // the limit is 129.6 px.
            newTop = frameRect.top;
            newBottom = frameRect.bottom;
        }
        if (newRight - newLeft < getMinimumFrameWidth()) {
            newLeft = frameRect.left;
            newRight = frameRect.right;
        }
        // 确保矩形不会超出边界
        newLeft = Math.max(imageInset + originalRectF.left, newLeft);
        // The clamp to originalRectF shrunk by imageInset runs after the size check, so it works
        // on values that check has already accepted.
        newTop = Math.max(imageInset + originalRectF.top, newTop);
        newRight = Math.min(originalRectF.left + originalRectF.width() - imageInset, newRight);
        newBottom = Math.min(originalRectF.top + originalRectF.height() - imageInset, newBottom);

        // 更新矩形位置
        frameRect.set(newLeft, newTop, newRight, newBottom);
        // The listener receives frameRect itself, not a copy, so later changes show through any
        // reference it keeps.
        notifyFrameChanged();
        // 重绘矩形
        invalidate();
    }

    public RectF getFrameRect() {
        // Returns a copy, so callers cannot alter the frame through it; getOriginalRectF returns
        // the live object instead.
        RectF rectF = new RectF();
        rectF.left = frameRect.left;
        rectF.top = frameRect.top;
        rectF.right = frameRect.right;
        rectF.bottom = frameRect.bottom;
        return rectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isControlTouched = hitTestHandle(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && isControlTouched) {
            // Keeps a scrolling parent from taking over the gesture once a handle is grabbed.
            getParent().requestDisallowInterceptTouchEvent(true);
            // 用户开始触摸控制点时，禁止父View拦截事件
        }
        // Touches within 60 px of the frame that are not on a handle go to the gesture detector to
        // move the frame. This includes ACTION_DOWN, which the detector needs before it reports
        // scrolls.
        RectF rect = new RectF(frameRect.left - 60, frameRect.top - 60, frameRect.right + 60, frameRect.bottom + 60);
        if (!isControlTouched && rect.contains(event.getX(), event.getY())) {
            // 用户没有触摸控制点，但触摸了边框附近区域，也禁止父View拦截事件
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        // Returning false on an ACTION_DOWN that missed both areas means the view gets no further
        // events from that gesture.
        return isControlTouched;
    }

    private void notifyFrameChanged() {
        if (listener != null) {
            listener.onFrameChanged(frameRect);
        }
    }

    /**
     * Entry point for the gesture listener; it only forwards to moveFrame.
     */
    public static void dispatchScroll(ImageCropView view, float distanceX, float distanceY) {
        view.moveFrame(distanceX, distanceY);
    }

    private void moveFrame(float distanceX, float distanceY) {
        // frameRect 移动
        // 左右
        if (distanceX > 0) {
            // A positive distanceX moves the frame left and is cut to the room left before the
            // bound. For example, with left 130, bound 100 and distanceX 50, the distance becomes
            // 30 and left ends at 100.
            if (frameRect.left - distanceX < (imageInset + originalRectF.left)) {
                distanceX = frameRect.left - (imageInset + originalRectF.left);
            }
        } else {
            //向右移动
            if ((frameRect.right - distanceX) > ((originalRectF.right - imageInset))) {
                // Moving right, distanceX is negative and is cut so that right meets the bound.
                // For example, right 850, bound 900 and distanceX -80 give -50.
                distanceX = (frameRect.right - originalRectF.right) + imageInset;
            }
        }
        // 上下
        if (distanceY > 0) {
            //向上移动
            if ((frameRect.top - distanceY) < (imageInset + originalRectF.top)) {
                // The same rule applies vertically: a positive distanceY moves the frame up and
                // stops at the top bound.
                distanceY = frameRect.top - imageInset - originalRectF.top;
            }
        } else {
            // A zero distance takes this branch, and since the bottom does not move, the check
            // leaves it unchanged.
            if ((frameRect.bottom - distanceY) > (originalRectF.bottom - imageInset)) {
                distanceY = (frameRect.bottom - originalRectF.bottom) + imageInset;
            }
        }

        // Offsetting by the negated scroll distance makes the frame follow the finger while
        // keeping its size.
        frameRect.offset(-distanceX, -distanceY);
        notifyFrameChanged();
        // 重绘矩形
        invalidate();
    }

    private float getMinimumFrameWidth() {
        // Width and height share the same limit, 2.4 times minFrameSize.
        return minFrameSize * 2.4f;

    }

    private float getMinimumFrameHeight() {
        return minFrameSize * 2.4f;
    }

    /**
     * Called after every resize or move with the live frame rectangle.
     */
    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }
}
