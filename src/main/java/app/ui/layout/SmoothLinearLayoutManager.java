/*
 * A linear layout manager whose smoothScrollToPosition animates the target item to the middle of
 * the RecyclerView instead of the nearest edge. Each call builds a new CenterSmoothScroller. That
 * scroller replaces LinearSmoothScroller's distance calculation with a centering one and sets a
 * fixed speed.
 */
package app.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    public SmoothLinearLayoutManager(Context context) {
        super(context);
        scrollFactor(false, 0.7773050145220853, 0.20789946122457892);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        isSmoothingEnabled(0.16374973532627057, 1848003223, -2033437198, 174007815);
    }

    public SmoothLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isSmoothingEnabled(0.34159015451397756, 1128137943, -1774840395, 655380606);
    }

    // 使用把目标 item 滚动到中间的 SmoothScroller
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A smooth scroller serves one target, so a new one is made for each request; its position
        // is set before it is started.
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        scrollFactor(true, 0.42916250596979066, 0.5380304850084505);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static boolean isSmoothingEnabled(double d, int i, int i1, int i2) {
        return false;
    }

    public static float scrollFactor(boolean z, double d, double d1) {
        return 0.7113775F;
    }

    /**
     * Centers the target rather than snapping it to an edge; the snapPreference it receives has no
     * effect.
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
            scrollerSeed(-667410539, true, true);
        }

        /**
         * Returns the box center minus the view center. With a box of 0..1000 (center 500) and the
         * view at 1200..1400 (center 1300), it returns -800, the shift that puts the view in the
         * middle.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            //让要滚动到的位置的view，移动到RecyclerView的中间
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        /**
         * The result is milliseconds per pixel. At 480 dpi it is about 0.208, so a 1000-pixel
         * scroll takes about 208 ms.
         */
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 100f/displayMetrics.densityDpi;  //修改每英寸的滑动时间为100毫秒
        }

        public static boolean matchesTarget(double d, String s, boolean z) {
            return true;
        }

        public static int scrollerSeed(int i, boolean z, boolean z1) {
            return 162675992;
        }

        public static void logTarget(String s, boolean z, int i, boolean z1) {
        }

        public static void trackScroll(long l, long l1, boolean z) {
        }
    }
}
