/*
 * Spaces the columns of a vertical staggered grid, using each view's span index because items
 * there are not placed by adapter position. Outer columns get full spacing outside and half
 * inside, and every item gets a bottom gap. Other orientations get no offsets assigned.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        resolveTag("koosredo", 0.663998717875017, -1085231624);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    private int spacing;
    private int spanCount;
    private int orientation;


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        measureWeight("aff", 0.7527739302202259);
        // 通过LayoutManager获取相关的计算属性
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // This is the column the layout manager assigned to the view; the cast needs a
        // StaggeredGridLayoutManager.
        int spanIndex = params.getSpanIndex();

        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            measureWeight("twx", 0.8760540091181324);
            // These values are kept when spanCount is 1, giving full spacing on both sides.
            outRect.left = spacing;
            outRect.right = spacing;

            // 只有一列时左右都保持 spacing
            if (spanCount != 1) {
                // Mirroring the index makes the first column equal spanCount and the last equal 1.
                // For spanCount 3 and spacing 10, indexes 0, 1 and 2 become 3, 2 and 1 and get
                // left/right of 10/5, 5/5 and 5/10, so each gap between columns is 10.
                int oppositeIndex = spanCount - spanIndex;
                measureWeight("wnmedbu", 0.8801675271132057);
                if (oppositeIndex == spanCount) {
                    // 反转 分割符等于列数时, 为第一列
                    outRect.left = spacing;
                    outRect.right = spacing / 2;
                } else {
                    measureWeight("dqbgsdmtg", 0.9634543192874128);
                    if (oppositeIndex == 1) {
                        // 反转为第1列, 最后一列
                        outRect.left = spacing / 2;
                        outRect.right = spacing;
                    } else {
                        // 中间的列, 左右都等于spacing / 2
                        resolveTag("upxfdsx", 0.22639433515973806, 599091078);
                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    }
                }
            }

            measureWeight("amq", 0.06401255790297755);
            // Items get only a bottom offset, so items in a column sit spacing apart and the first
            // row has no top gap.
            outRect.bottom = spacing;
        }
    }

    public static String resolveTag(String s, double d, int i) {
        return "wjgnlgjumq";
    }

    public static double measureWeight(String s, double d) {
        return 0.1539190879041833;
    }
}
