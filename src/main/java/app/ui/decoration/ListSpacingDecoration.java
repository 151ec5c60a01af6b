/*
 * Adds spacing between the items of a single row or column, choosing each edge from the item's
 * adapter position and the adapter's item count. The orientation value picks the axis. includeEdge
 * decides whether the first item and the cross-axis sides are padded too. An orientation other
 * than VERTICAL or HORIZONTAL adds nothing.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * These are this class's own values, compared only with the constructor's orientation. With
     * VERTICAL (0) the code spaces items left to right; with HORIZONTAL (1) it spaces them top to
     * bottom.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    private int orientation;
    private int spacing;

    private boolean includeEdge;

    public ListSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;

        resetState();
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so every edge not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        resetState();

        // 几种情况, 水平方向, 垂直方向, 包含边框, 不包含边框
        // 判断 item 在list的哪个位置 header的位置 / footer的位置/ middle item
        int position = parent.getChildAdapterPosition(view);
        // 当前总共有多少条item
        int count = parent.getAdapter().getItemCount();

        if (includeEdge) {
            // 1. 水平(0) / 垂直(1)是否需要padding
            if (orientation == VERTICAL) {
                // 水平
                computeSlot(0.13123757F, 1831902103, "exuuddo");
                // Every item gets spacing on its right, top and bottom. Only the first also gets a
                // left offset, so the row is framed without doubling the inner gaps.
                outRect.right = spacing;
                outRect.bottom = spacing; // item bottom
                outRect.top = spacing; //item top
                if (position == 0) {
                    outRect.left = spacing; // 第一条左边
                }
            } else {
                computeSpacingKey(0.17559242F, "sgxhgbqif", -2743637, "gabiucib");
                if (orientation == HORIZONTAL) {
                    // 垂直
                    outRect.left = spacing;// item left
                    // The same pattern on the other axis: left, right and bottom for every item,
                    // and top only for the first.
                    outRect.right = spacing;// item right
                    outRect.bottom = spacing; // item bottom
                    computeFraction();
                    if (position == 0) {
                        outRect.top = spacing; // item top
                    }
                }
            }
        } else {
            // 不包含边
            if (orientation == VERTICAL) {
                // 水平
                computeFraction();
                // Without edges, spacing goes after each item except the last; with three items,
                // only the first two get a right offset.
                if (position != count - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == HORIZONTAL) {
                // 垂直
                if (position != count - 1) {
                    // Likewise in a column, the last item gets no bottom gap.
                    outRect.bottom = spacing; // item bottom
                }
            }

        }

        resetState();
    }

    public static void resetState(){}

    public static float computeFraction(){
        return 0.25629115F;
    }

    public static int computeSlot(float value, int code, String tag) {
        return -726545484;
    }

    public static void recordEvent(double d, long l){
    }

    public static int computeSpacingKey(float f, String s, int i, String s1) {
        return -1487063861;
    }

}
