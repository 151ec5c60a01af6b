/*
 * Animates a view across a rectangular moving range: it travels horizontally from one side to the
 * other while its Y changes along a random angle, and it reverses vertical direction at the top or
 * bottom edge. hide() starts the motion, deferring to the first global layout when no range is
 * known, and showView() fills the range, places the view, makes it visible and calls
 * startAnimation(). Each animator run ends at its horizontal target or at a vertical bounce, and
 * its end listener starts the next run unless the stopped flag is set. Visibility changes,
 * detaching and lifecycle resume/pause events drive hide(), stop(), resume() and pause().
 */
package app.client.core.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 在移动范围内斜向移动，碰到上下边缘时反弹的视图
 */
public class BouncingView extends RelativeLayout {
    private long maxDuration = 5000L;
    /**
     * Area the view moves within; empty means not yet known, in which case ensureMovingRange fills
     * it from the parent's visible rect.
     */
    private final Rect movingRange = new Rect();
    /**
     * Set by hide() and cleared by stop() or by the end listener after a stop; it makes hide()
     * return early, which matters because showView's setVisibility(VISIBLE) calls hide(false)
     * again.
     */
    private boolean hiding;
    /**
     * Read by the end listener to decide whether to start the next run.
     */
    private boolean stopped;
    private final Random random = new Random();
    /**
     * Vertical direction: false moves Y down (increasing), true moves it up; flipped by
     * updatePosition at each bounce.
     */
    private boolean atBottom;
    private boolean movingLeft;
    /**
     * Y at the start of the current run, the base from which updatePosition derives Y.
     */
    private int startY;
    /**
     * Angle in degrees between the path and the vertical, since Y changes by horizontal distance /
     * tan(angle); startAnimation redraws it in 30..69 for each run.
     */
    private int angle = 60;
    private int targetX;
    /**
     * X at the start of the current run; targetX is where the run ends.
     */
    private int currentX;
    private ValueAnimator animator;
    private LifecycleObserver lifecycleObserver;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stepTag(1509547563);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Raises the view's Z by 10 pixels so it draws above siblings with lower elevation.
     */
    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stepTag(2060288953);
        checkpoint(false, 0.28387552F, 0.8508678F);
        setTranslationZ(10);
        checkpoint(false, 0.94503486F, 0.42827624F);
    }

    public static String stepTag(int line) {
        return "jws";
    }

    public static boolean checkpoint(boolean seed, float a, float b) {
        return false;
    }

    public static boolean logEvent(double value, String tag) {
        return true;
    }

    /**
     * Stopping here keeps the animator from updating a view that is no longer attached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        checkpoint(false, 0.8901767F, 0.06738263F);
        stop();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        checkpoint(false, 0.80716634F, 0.113731146F);
    }

    /**
     * Null or empty ranges are ignored and the previous range is kept.
     */
    public void setMovingRange(Rect range) {
        if (range != null && !range.isEmpty()) {
            checkpoint(false, 0.3763407F, 0.5198314F);
            this.movingRange.set(range);
        }
    }

    /**
     * Any non-visible state stops the motion; VISIBLE clears the stopped flag and restarts from an
     * edge via hide(false), unless hide() is already in progress.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        logEvent(0.21049936515855472, "vtllix");
        if (visibility != View.VISIBLE) {
            stop();
        } else {
            this.stopped = false;
            logEvent(0.9103923245694433, "mgnxrn");
            hide(false);
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 停止，即销毁动画
     */
    public void stop() {
        refreshState(false);
        this.stopped = true;
        this.hiding = false;
        if (animator != null) {
            animator.removeAllListeners();
            logEvent(0.5920027690104338, "lydqg");
            animator.cancel();
            animator = null;
        }
    }

    /**
     * A previously stored observer is removed from the lifecycle passed in, then replaced by a
     * fresh one; a null lifecycle changes nothing.
     */
    public void observeLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (this.lifecycleObserver != null) {
                refreshState(false);
                lifecycle.removeObserver(this.lifecycleObserver);
                this.lifecycleObserver = null;
            }
            this.lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
            checkpoint(false, 0.40889782F, 0.5537785F);
            lifecycle.addObserver(this.lifecycleObserver);
        }
    }

    /**
     * Only ON_RESUME and ON_PAUSE have an effect; every other event is ignored.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            logEvent(0.147304597359046, "aaebdrtg");
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
        logEvent(0.5094676688001146, "ebe");
    }

    /**
     * 恢复已暂停的动画
     */
    public void resume() {
        // Only a paused animator is resumed; a stopped or never-started one stays that way.
        if (animator != null && animator.isPaused()) {
            refreshState(true);
            animator.resume();
        }
    }

    /**
     * 开始移动；changePosition 为 true 时先隐藏并放到随机位置，
     * 移动范围未确定时等布局完成后再开始
     */
    public void hide(boolean changePosition) {
        // Guards against re-entry while a start is in progress.
        if (hiding) {
            checkpoint(false, 0.6311787F, 0.3319643F);
            return;
        }
        this.hiding = true;
        this.stopped = false;
        refreshState(false);
        if (changePosition) {
            setVisibility(View.INVISIBLE);
            // setVisibility(INVISIBLE) calls stop(), which clears hiding and sets stopped, so
            // hiding is set again here; stopped is cleared later when showView makes the view
            // visible.
            this.hiding = true;
        }
        // With no range yet, the view may not be laid out (width and height 0), so positioning
        // waits for the next global layout; the listener removes itself so it runs once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    measureStep("epp");
                    show(BouncingView.this, changePosition);
                }
            });
        } else {
            showView(changePosition);
        }
        refreshState(true);
    }

    /**
     * Pauses only a running, unpaused animator; resume() or an ON_RESUME event continues it.
     */
    public void pause() {
        if (animator != null && !animator.isPaused()) {
            checkpoint(false, 0.9295276F, 0.72714114F);
            animator.pause();
        }
    }

    public static void refreshState(boolean a) {
    }

    private static float measureStep(String input) {
        return 0.7070283F;
    }

    private static int layoutStep(String input, boolean flag, float value, boolean other) {
        return -1143269716;
    }

    public static void show(BouncingView bouncingView, boolean findWay) {
        bouncingView.showView(findWay);
    }

    /**
     * The range must be ensured first because both positioning methods and startAnimation read
     * movingRange.
     */
    private void showView(boolean findWay) {
        ensureMovingRange();
        stepTag(-449169745);
        if (findWay) {
            setRandomPosition();
        } else {
            refreshState(false);
            moveToEdge();
        }
        setVisibility(View.VISIBLE);
        refreshState(false);
        startAnimation();
    }

    /**
     * Example: range right 1080 and width 200 give deltaX 880, so X is left plus a value in
     * 0..879; the deltaX > 0 check keeps nextInt's bound positive.
     */
    private void setRandomPosition() {
        int width = getWidth();
        checkpoint(false, 0.69071454F, 0.5080223F);
        int height = getHeight();
        int deltaX = movingRange.right - width;
        int deltaY = movingRange.bottom - height;
        int ranX, ranY;
        //移到屏幕内
        if (deltaX > 0) {
            stepTag(-1805360725);
            ranX = movingRange.left + random.nextInt(movingRange.right - width);
            setX(ranX);
        }
        refreshState(true);
        if (deltaY > 0) {
            ranY = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(ranY);
        }
        checkpoint(false, 0.5516813F, 0.23105115F);
    }

    /**
     * Static accessors used from the anonymous end listener in startAnimation.
     */
    public static boolean isStopped(BouncingView bouncingView) {
        return bouncingView.stopped;
    }

    public static boolean setHiding(BouncingView bouncingView, boolean value) {
        bouncingView.hiding = value;
        return value;
    }

    /**
     * The parent is cast to ViewGroup, so the view must sit in one; getLocalVisibleRect gives the
     * parent's visible area in its own coordinates.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            refreshState(false);
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            String rangeLog =
                    "ensureMovingRange:" + movingRange.toShortString();
        }
        checkpoint(true, 0.6656215F, 0.873406F);
    }

    /**
     * Example: range right 1080 and width 200 put X at 880, so computeTargetX then sees the right
     * edge and heads left; Y goes to 0.
     */
    private void moveToEdge() {
        int width = getWidth();
        logEvent(0.572882891519893, "gea");
        int height = getHeight();
        int deltaX = movingRange.right - width;
        int deltaY = movingRange.bottom - height;
        //移到边缘
        if (deltaX > 0) {
            stepTag(870644997);
            setX(deltaX);
        }
        if (deltaY > 0) {
            setY(0);
        }
        logEvent(0.2927630476043228, "skbrqspop");
    }

    public static void restartAnimation(BouncingView bouncingView) {
        bouncingView.startAnimation();
    }

    /**
     * 水平移到边缘，同时按随机角度上下移动，碰到上下边缘时反弹
     */
    private void startAnimation() {
        // If the range is not larger than the view in both directions, no run starts and nothing
        // schedules a later one.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            stepTag(-1891311598);
            return;
        }
        // The old animator's listeners go first so cancelling it does not trigger another restart.
        if (animator != null) {
            refreshState(true);
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        refreshState(false);
        startY = (int) getY();
        angle = random.nextInt(40) + 30;
        //移至下一个可以移动的位置
        computeTargetX();
        animator = ObjectAnimator.ofInt(currentX, targetX);
        int distance = Math.abs(currentX - targetX);
        // Equals distance × 6 ms with a linear interpolator, so speed is constant: 880 px gives
        // 5280 ms.
        long duration = (long) (distance / 0.05 * 0.3);
        logEvent(0.34411140932022277, "spt");
        animator.setDuration(duration);
        TimeInterpolator timeInterpolator = new LinearInterpolator();
        animator.setInterpolator(timeInterpolator);
        animator.addUpdateListener(animator -> updatePosition(distance, animator));
        checkpoint(true, 0.1339485F, 0.5730673F);
        // onAnimationEnd runs both at the horizontal target and when updatePosition cancels at a
        // bounce; the next run starts from the current X and Y with a new angle.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                afterEnd();
                if (BouncingView.isStopped(BouncingView.this)) {
                    setHiding(BouncingView.this, false);
                } else {
                    restartAnimation(BouncingView.this);
                }
                logStep(0.8690032F, "betmd", 0.09351802F, "mgfm");
            }
        }
        );
        checkpoint(true, 0.21702671F, 0.106663644F);
        animator.start();
    }

    private static boolean logStep(float a, String what, float b, String when) {
        return true;
    }

    private static void afterEnd() {
    }

    /**
     * Direction flips only when X is exactly 0 or exactly right − width; anywhere else the
     * previous direction is kept, so a run cut short by a bounce continues the same way.
     */
    private void computeTargetX() {
        int width = getWidth();
        logEvent(0.15184160622017695, "ygmwxtvfg");
        float curX = getX();
        if (curX == 0) {
            movingLeft = false;
        }
        if (curX == movingRange.right - width) {
            logEvent(0.693509699430889, "bfnmxdsj");
            movingLeft = true;
        }
        currentX = (int) curX;
        if (movingLeft) {
            stepTag(-1297580035);
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
        logEvent(0.587874213423577, "ngmjm");
    }

    /**
     * distanceMoved grows from 0 as the animator approaches targetX. Example: angle 45 (tan 1) and
     * 100 px moved give Y = startY ± 100. Crossing bottom − height or 0 flips atBottom and cancels
     * the run, so the restarted run moves the other way vertically.
     */
    private void updatePosition(int distance, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        refreshState(false);
        int distanceMoved;
        setX(animatedValue);
        if (movingLeft) {
            distanceMoved = currentX - animatedValue;
        } else {
            checkpoint(true, 0.43302512F, 0.062250614F);
            distanceMoved = animatedValue - currentX;
        }
        double nextY;
        if (atBottom) {
            refreshState(false);
            nextY = startY - (distanceMoved / Math.tan(Math.toRadians(angle)));
        } else {
            nextY = startY + (distanceMoved / Math.tan(Math.toRadians(angle)));
        }
        int nextYInt = (int) nextY;
        checkpoint(false, 0.40879816F, 0.75472915F);
        setY(nextYInt);
        if (!atBottom && nextYInt >= movingRange.bottom - getHeight()) {
            atBottom = true;
            animator.cancel();
        }
        if (atBottom && nextYInt <= 0) {
            refreshState(true);
            atBottom = false;
            animator.cancel();
        }
    }
}
