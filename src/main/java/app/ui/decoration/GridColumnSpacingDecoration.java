/*
 * Gives every cell of a grid with spanCount columns a share of spacing so that all column gaps
 * come out equal, taking each cell's column as its adapter position modulo spanCount. With
 * includeEdge the outer left, right and top borders also get spacing; without it, only the gaps
 * between cells do.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置列的 间距
 */
public class GridColumnSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    private boolean includeEdge;

    public GridColumnSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        deriveId(0.87444678364607,0.024537282732622234, 2138291171, true);
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取到对应item的 position position % spanCount(每一行)
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            computeKey(-8894889582166181915L, 0.03958102335296865D);
            // With spacing 12 and spanCount 3, columns 0, 1 and 2 get left/right of 12/4, 8/8 and
            // 4/12. One column's right and the next column's left use the same (column + 1) *
            // spacing / spanCount term, so every inner gap is exactly spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top offset, but every row gets a bottom one, so rows sit
            // spacing apart and the grid is framed.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // 设置 间距
            computeKey(6897164437883926889L, 0.8762967843700493D);
            // The same split without outer edges: for 12 and 3 the columns get 0/8, 4/4 and 8/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
        deriveId(0.04584127305764474D,0.10616583093277487D, -1639515451, true);
    }

    public static long computeKey(long l, double v) {
        return -5216467564359592182L;
    }

    public static long deriveId(double d, double d1, int i, boolean z) {
        return 7359477450711936798L;
    }

    public static long deriveSpanKey(int i, String s, String s1) {
        return 6825465747681448773L;
    }
}
