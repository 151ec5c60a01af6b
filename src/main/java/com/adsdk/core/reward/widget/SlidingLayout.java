/*
 * Turns a rightward horizontal drag on this layout into scrolling of its parent, then animates the
 * parent either to nearly one full width open or back to zero. onInterceptTouchEvent takes a
 * gesture only when it starts at raw X of at most 800px and moves sideways past the touch slop
 * while staying within it vertically; onTouchEvent then scrolls the parent by each move delta and
 * on release chooses fling, open or close. computeScroll steps the Scroller animation on the
 * parent and tells the listener when an opening animation ends. parentView and contentWidth come
 * from onLayout, so touches and animations need a layout pass first.
 */
package com.adsdk.core.reward.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.config9.StringDecryptor;

public class SlidingLayout extends RelativeLayout {
    private int touchSlop;
    private Scroller scroller;
    private int downX;
    private int downY;
    private int lastX;
    private int contentWidth;
    private boolean isDragging;
    private boolean isOpened;
    private ViewGroup parentView;
    private OnSlideListener slideListener;

    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int pointerId;
    /**
     * Compared with a velocity computed per 1000 ms, so this is 300 pixels per second to the
     * right.
     */
    private final int flingThreshold = 300;
    /**
     * A raw screen X in pixels; gestures starting right of it are left to the default handling.
     */
    private final int maxSlideX = 800;
    private int lastVelocity;

    public interface OnSlideListener {
        void onSlideComplete();
    }

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        scroller = new Scroller(context);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the Scroller is running it scrolls the parent, not this view, and postInvalidate
        // schedules the next computeScroll; the listener fires only on the frame the scroller
        // finishes and only after an open.
        if (scroller.computeScrollOffset()) {
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                if (slideListener != null && isOpened) {
                    slideListener.onSlideComplete();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used so that scrolling the parent does not shift the
                // positions being compared.
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX <= maxSlideX && Math.abs((int) ev.getRawX() - downX) > touchSlop) {
                    if (Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Refreshed only when the layout changed; the cast throws ClassCastException if the
            // parent is not a ViewGroup.
            parentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + contentWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX is recorded in onInterceptTouchEvent on ACTION_DOWN, so this check depends on that
        // method having seen the down event.
        if (downX > maxSlideX) {
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                // Dragging right gives a negative delta, and scrollBy with it drives the parent's
                // scrollX negative, shifting its content right.
                int deltaX = lastX - moveX;
                lastX = moveX;
                if (Math.abs(moveX - downX) > touchSlop) {
                    if (Math.abs((int) event.getRawY() - downY) < touchSlop) {
                        isDragging = true;
                    }
                }

                // Scrolling only happens while the finger is at or right of where it went down;
                // left of that the content stays still.
                if (moveX - downX >= 0) {
                    if (isDragging) {
                        // Velocity is computed only here, so the value read on ACTION_UP comes
                        // from the last dragging move.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                        parentView.scrollBy(deltaX, 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                int velocity = (int) velocityTracker.getXVelocity(pointerId);
                lastVelocity = velocity;
                if (velocity > flingThreshold) {
                    flingOpen();
                } else {
                    // Without a fling, the panel opens once dragged right by at least half the
                    // width; with width 1000, scrollX -520 opens and -480 closes.
                    if (parentView.getScrollX() <= -contentWidth / 2) {
                        openPanel();
                    } else {
                        closePanel();
                    }
                }
                // The tracker is released after every release, and trackVelocity obtains a new one
                // on the next event.
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void openPanel() {
        // The animation ends at -contentWidth + 1 and lasts one millisecond per pixel left; width
        // 1000 from scrollX -520 gives dx -479 over 480 ms.
        int scrollX = contentWidth + parentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -scrollX + 1, 0, Math.abs(scrollX));
            postInvalidate();
        }
        // Set at once, before the animation ends, so computeScroll sees it when the scroller
        // finishes.
        isOpened = true;
    }

    private void closePanel() {
        int scrollX = parentView.getScrollX();
        if (scroller != null) {
            // Scrolls back to 0 over one millisecond per pixel of the current offset.
            scroller.startScroll(parentView.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        isOpened = false;
    }

    private void flingOpen() {
        int scrollX = contentWidth + parentView.getScrollX();
        if (scroller != null) {
            // Same end point as openPanel, but with a fixed 200 ms duration.
            scroller.startScroll(parentView.getScrollX(), 0, -scrollX + 1, 0, 200);
            postInvalidate();
        }
        isOpened = true;
    }

    public void setOnSlidingListener(OnSlideListener listener) {
        this.slideListener = listener;
    }
}
