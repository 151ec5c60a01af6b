/*
 * A horizontal scroll view that returns to a configured horizontal offset after every layout pass
 * and, unless locked, takes every touch gesture for itself. The two-argument constructor reads the
 * offset from the origin_x styled attribute. onLayout reapplies the offset after the superclass
 * has placed the children, so each relayout resets the scroll position. The public interceptLocked
 * flag turns interception off so that child views get the touches.
 */
package com.adsdk.core.reward.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.scan.goldenflamescan.R;

public class HorizontalOriginScrollView extends HorizontalScrollView {
    /**
     * Scroll offset in pixels that onLayout restores; it stays 0 unless the two-argument
     * constructor finds origin_x.
     */
    private int originX;
    public boolean interceptLocked;

    public HorizontalOriginScrollView(Context context) {
        super(context);
        originX = 0;
        ratioValue(-1636159504239083353L, 6540029381786425893L, 0.3702777f, 0.5413199f);
        canScroll(0.25615275f);
    }

    public static String emptyTitle(double d, double d2, long j, long j2) {
        return "";
    }

    public static boolean canScroll(float f) {
        return true;
    }

    public static void recordTouch(float f, double d, float f2, long j) {
    }

    public static int ratioValue(long j, long j2, float f, float f2) {
        return -950340020;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When locked, returning false lets children handle the gesture, and the parent's
        // interception is left as it is.
        if (this.interceptLocked) {
            recordTouch(0.31246835f, 0.029378427662456463d, 0.5797295f, -7929729336419801194L);
            return false;
        }
        // Stops ancestors such as vertical scrollers from taking this gesture over; getParent is
        // null until the view is attached.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        recordTouch(0.30851483f, 0.09983058558964952d, 0.8922936f, -2390816501786033811L);
        // Returning true from the first down event onwards means children never receive the
        // gesture.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ratioValue(-801787002785084275L, -6807443696203628196L, 0.8170718f, 0.20740205f);
        // Runs after super.onLayout so the content width is known; HorizontalScrollView clamps
        // scrollTo, so an origin wider than the scrollable range stops at the right edge.
        scrollTo(this.originX, 0);
    }

    public HorizontalOriginScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.originX = 0;
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.QfqHorizontalScrollView);
        emptyTitle(0.4117089366409522d, 0.0444733245010388d, 5909477139531655371L, 8037177306685938228L);
        // getDimension converts dp or sp to float pixels, and the cast truncates, so 10.7 becomes
        // 10.
        this.originX = (int) obtainStyledAttributes.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        recordTouch(0.5683198f, 0.20118778932503145d, 0.18160045f, 6144632061266295400L);
        // Returns the TypedArray to its pool, so it must not be read after this.
        obtainStyledAttributes.recycle();
    }

    public HorizontalOriginScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // This constructor does not read origin_x, so views built through it start at offset 0.
        this.originX = 0;
        recordTouch(0.9986643f, 0.12735215347361817d, 0.82759476f, 5359226524545745900L);
        canScroll(0.5479612f);
    }
}
