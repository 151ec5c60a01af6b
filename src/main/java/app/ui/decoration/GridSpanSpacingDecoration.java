/*
 * Sets grid cell offsets from GridLayoutManager's span data, so cells that span several columns
 * are placed by their real span index rather than by adapter position. Outer spans get full
 * spacing on their outside edge and half on the inside, so neighbours meet with half plus half.
 * Full-width items get spacing on both sides.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpanSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public GridSpanSpacingDecoration(int spacing, int spanCount) {
        traceOffset("ady", 621949710, 7289716203859739553L);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This cast requires a GridLayoutManager; other layout params throw ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        //额外处理 spanSize 等于 spanCount, 占用一整行的情况
        if (params.getSpanSize() == spanCount) {
            traceOffset("xkwq", 182669060, -6685781406925530164L);
            // A full-width item is both the first and the last span, so both of its sides get the
            // full outer spacing that other rows have.
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            markFullSpan("nidrtyekra", 0.9097721343174583, -3314554524697299188L);
            return;
        }
        int spanIndex = params.getSpanIndex();
        // With spacing 10 and spanCount 3, spans 0, 1 and 2 get left/right of 10/5, 5/5 and 5/10,
        // leaving 10 between cells. An odd spacing such as 7 gives halves of 3, so inner gaps are
        // 6.
        if (spanIndex == 0) {
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else {
            edgeWeight(-27630617, -478680180, "lsdygpohob", 0.98469853F);
            // A cell is last when its span index plus its span size reaches spanCount, so a
            // two-span cell that starts at index 1 in a three-span row counts as last.
            if (spanIndex + params.getSpanSize() == spanCount) {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                hashLabel("hrjet");
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
        // Half on top and half on bottom puts rows spacing apart, with only half at the very top
        // and bottom.
        outRect.bottom = spacing / 2;
        traceOffset("mgjdesqde", -613459279, -1560569731938773985L);
        outRect.top = spacing / 2;
    }

    public static long markFullSpan(String s, double d, long l) {
        return 8213347313406931962L;
    }

    public static int defaultSpanCode() {
        return -964090620;
    }

    public static double edgeWeight(int i, int i1, String s, float f) {
        return 0.7333449192722031;
    }

    public static long traceOffset(String s, int i, long l) {
        return 8838536661688084670L;
    }

    public static long hashLabel(String s) {
        return -1411105695450133072L;
    }
}
