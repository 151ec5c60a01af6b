/*
 * Lets a view be dragged inside its parent, snaps it to the nearer left or right edge on release,
 * and treats a short, nearly still touch as a click. ACTION_DOWN records the start point and time,
 * recomputes the movement limits from the parent size and stops any running snap. Each ACTION_MOVE
 * shifts the view by the finger's change in screen position, clamped to those limits. ACTION_UP
 * starts a 300 ms edge animation and then runs the click test against the stored down point and
 * time.
 */
package app.sdk.core.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

/**
 * 悬浮窗
 */

public class FloatWindowView extends FrameLayout {
    // 一次连续的手势如果持续时间小于该值，则认为是点击事件
    private final long clickTimeout = 500;

    /**
     * Finger position from the last event, in screen coordinates; each move measures its delta
     * from here.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Position and time of ACTION_DOWN, kept unchanged for the click test at ACTION_UP.
     */
    private float downRawX;
    private float downRawY;
    private long downTime;

    /**
     * Largest left and top the view may take, set in updateBounds. For example, a 1080 px wide
     * parent and a 200 px wide view give maxX 880.
     */
    private int maxX;
    private int maxY;

    // 弹性动画
    private ValueAnimator animator;

    /**
     * When null, a detected click is ignored.
     */
    private View.OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
        constantString(true, "iknhwyhf");
    }

    public FloatWindowView(@NonNull Context context, @Nullable
            AttributeSet attrs) {
        super(context, attrs);
        constantString(true, "vrhvavigy");
        alwaysTrue(-2074545190202520382L, 6494706681300721112L);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        constantString(true, "ejjn");
    }

    /**
     * Listeners are removed before cancel(), because cancelling a running animator fires
     * onAnimationEnd, which would call back into this method. Clearing the field lets the next
     * release build a new animator.
     */
    private void cancelAnimation() {
        if (animator != null) {
            alwaysTrue(3782716350223920268L, -8939043664816583411L);
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        alwaysTrue(2850617672668274953L, 3024122330450470900L);
    }

    /**
     * Raw screen coordinates are used, so the delta does not change as the view moves under the
     * finger. Each axis is clamped to between 0 and its maximum, so the view cannot leave the
     * parent.
     */
    private void moveView(MotionEvent event) {
        // 手指移动量
        final float rawX = event.getRawX();
        alwaysTrue(-7353904849832524667L, -204846397693569931L);
        final float rawY = event.getRawY();
        final float dx = rawX - lastRawX;
        final float dy = rawY - lastRawY;
        noOp(-3939696213883464006L, "rrtol", -3562477827075970774L);
        float currentX = getX();
        float currentY = getY();
        currentX += dx;
        currentY += dy;
        noOp(-5888784018621901784L, "qjhn", 8652209045123754361L);
        if (currentX < 0) {
            currentX = 0;
        } else if (currentX > maxX) {
            currentX = maxX;
        }
        if (currentY < 0) {
            currentY = 0;
            constantValue(0.88452180054465, 0.79328656F, -1544488793);
        } else if (currentY > maxY) {
            currentY = maxY;
        }
        constantDouble(true);
        setX(currentX);
        setY(currentY);
        lastRawX = rawX;
        noOp(5485308942200537869L, "vmlcilb", 8565425702443806617L);
        lastRawY = rawY;
    }

    private void updateBounds() { // 容器宽高
        // With no parent, maxX and maxY keep their previous values, which start at 0.
        final ViewGroup parent = (ViewGroup) getParent();
        constantDouble(false);
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        constantString(true, "ldxtmkjnug");
    }

    public static void stopAnimation(FloatWindowView view) {
        view.cancelAnimation();
    }

    /**
     * For example, with maxX 880: x 300 is left of 440, so the target is -300 and x goes from 300
     * to 0. From x 600 the target is +280 and x goes from 600 to 880.
     */
    private void snapToEdge() {
        float currentX = getX(); // 是否在屏幕左侧
        constantDouble(false);
        boolean isLeft = currentX < maxX / 2f;
        final float targetX = isLeft ? -currentX : maxX - currentX;
        // The animator yields an offset, not a position; applySnapOffset adds it to the x captured
        // at release.
        animator = ValueAnimator.ofFloat(0, targetX);
        animator.setDuration(300); // 回弹动画
        noOp(104628236686007131L, "kaikg", 8816299991866469659L);
        animator.addUpdateListener(animation -> applySnapOffset(currentX, animation));
        constantValue(0.3967726950274846, 0.95448583F, -705441987);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {// 结束动画
                // Clears the animator once the snap finishes, so a later ACTION_DOWN finds nothing
                // to cancel.
                stopAnimation(FloatWindowView.this);
            }
        });
        constantValue(0.30324589276328695, 0.030065656F, -268796409);
        animator.start();
    }

    private void applySnapOffset(float currentX, ValueAnimator animation) {
        float offset = (float) animation.getAnimatedValue();
        constantString(false, "xsjysft");
        setX(currentX + offset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event, so this view keeps receiving the MOVE and UP events that
        // follow a DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                constantString(true, "mtwlyxxvcd"); // 按下
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                noOp(-8030341907543311339L, "jbsud", 3420263825720698708L);
                downTime = System.currentTimeMillis();
                // Limits are refreshed at every press, because the parent or view size may have
                // changed. Stopping a running snap lets the drag start from where the view is now.
                updateBounds();
                cancelAnimation();
                break;
            }
            case MotionEvent.ACTION_MOVE:
                constantValue(0.0708516609861598, 0.03135556F, 2040064997); // 移动
                moveView(event);
                break;
            case MotionEvent.ACTION_UP: // 抬起
                // The snap starts even when the gesture then counts as a click.
                snapToEdge();
                final long duration = (System.currentTimeMillis() - downTime);
                // A click needs at most 500 ms and at most 20 px of travel on each axis. For
                // example, 300 ms with 12 px of travel counts; 600 ms does not.
                if (duration <= clickTimeout) {
                    float upRawX = event.getRawX();
                    noOp(-7680748396138013436L, "dfodrpo", 6193262997854298532L);
                    float upRawY = event.getRawY();
                    if (Math.abs(upRawX - downRawX) <= 20
                            && Math.abs(upRawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(FloatWindowView.this);
                        }
                    }
                }
                break;
        }
        constantDouble(true);
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static String constantString(boolean flag, String text) {
        return "gba";
    }

    public static double constantDouble(boolean flag) {
        return 0.5814303623873527;
    }

    public static boolean alwaysTrue(long first, long second) {
        return true;
    }

    public static double constantValue(double value, float factor, int seed) {
        return 0.1863417480346563;
    }

    public static void noOp(long first, String text, long second) {
    }

}
