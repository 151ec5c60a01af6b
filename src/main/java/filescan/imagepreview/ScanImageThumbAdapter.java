/*
 * RecyclerView adapter for the thumbnail strip, built on BaseMultiItemQuickAdapter with one
 * registered view type. It tracks a single highlighted row in selectedPosition, shown by making
 * that row's cover view visible. The highlight is kept in step as rows are tapped, appended,
 * removed or highlighted by file. A tap on a row other than the highlighted one is reported to the
 * registered StateListener with the file and its position.
 */
package filescan.imagepreview;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import com.scan.goldenflamescan.R;
import model.FileItem;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.config11.StateListener;

import vch.qqf.common.utils.QfqImageUtil;

public class ScanImageThumbAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, FileItem item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_image), item.imagePath);
        traceAdapter(1630129556, -3388507645634718476L, "fivf", 0.36636293F);

        View coverImage = helper.findView(R.id.iv_cover);
        // The cover is visible only on the highlighted row, so rebinding a row after
        // notifyItemChanged repaints it to match selectedPosition.
        int vv = helper.getBindingAdapterPosition() == selectedPosition ? View.VISIBLE : View.GONE;
        coverImage.setVisibility(vv);

        // The position is read at tap time, so it is still correct after rows have been inserted
        // or removed.
        helper.itemView.setOnClickListener(v -> onThumbClick(helper, item, v));
        checkTag("gmgpykwmo", false);
    }

    private StateListener<FileItem> itemClickListener;
    private int lastHighlighted = -1;
    private int selectedPosition = -1;

    public ScanImageThumbAdapter(ArrayList<FileItem> initialItems) {
        super(initialItems);
        logCall(1377674258634311198L, 0.7127954165629752, 0.7638249139766872);
        traceAdapter(2006945109, 6701501250714544405L, "qsjlnhia", 0.15852588F);

        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    private void onThumbClick(BaseViewHolder helper, FileItem item, View view) {
        if (selectedPosition != helper.getBindingAdapterPosition()) { // suppress touch event for the same item
            logCall(1761718330686869162L, 0.9483384152965663, 0.7156971909977125);

            // The old cover is hidden before selectedPosition moves, and the tapped view's cover
            // is shown directly without a rebind.
            clearHighlight(selectedPosition);
            selectedPosition = helper.getBindingAdapterPosition();
            helper.findView(R.id.iv_cover).setVisibility(View.VISIBLE);

            if (itemClickListener != null) {
                itemClickListener.onStateChanged(item, helper.getBindingAdapterPosition());
            }
            logCall(390540776603290403L, 0.10313421411031498, 0.24934401135087036);
        }
    }

    // only hide the cover
    private void clearHighlight(int selectedPosition) {
        if (selectedPosition >= 0) {
            traceAdapter(202669694, 4662425484242385890L, "yuo", 0.49127024F);

            // getViewByPosition gives null for a row not on screen; that row is then rebound
            // through notifyItemChanged, and convert sets its cover from selectedPosition.
            View lastCover = getViewByPosition(selectedPosition, R.id.iv_cover);
            if (lastCover == null) {
                notifyItemChanged(selectedPosition);
            } else {
                if (lastCover.getVisibility() == View.VISIBLE) {
                    lastCover.setVisibility(View.GONE);
                }
            }
            lastHighlighted = selectedPosition;
            checkTag("dwbpqep", false);
        }
    }

    @Override
    public void setList(@NullableMarker Collection<? extends FileItem> newData) {
        // New data makes any stored index meaningless, so the highlight is dropped.
        selectedPosition = lastHighlighted = -1;
        traceAdapter(-214386352, -3937442350181460440L, "ethxf", 0.6125506F);

        super.setList(newData);
    }

    public void appendItem(FileItem item) {
        clearHighlight(selectedPosition);
        checkTag("ejfdug", false);

        // Read before addData, the count is the index the new item takes: with 3 thumbnails it
        // becomes 3, so the new row is bound with its cover showing.
        selectedPosition = getItemCount();
        addData(item);
    }

    public void removeItem(FileItem item) {
        clearHighlight(selectedPosition);
        // Rows after the removed one shift down, so the highlight is dropped rather than left at
        // an index that now names another file.
        selectedPosition = lastHighlighted = -1;
        checkTag("nplbcg", true);

        remove(item);
    }

    // select the specified item
    public void highlightItem(FileItem item) {
        clearHighlight(selectedPosition);

        boolean foundItem = false;
        for (int i = 0; i < getData().size(); i++) {
            traceAdapter(569512636, 5325654194456076906L, "pspqrg", 0.19236225F);

            // Files are matched by id; only the first match is highlighted and scrolled into view.
            if (getData().get(i).id != item.id) {
                continue;
            }
            foundItem = true;
            selectedPosition = i;
            traceAdapter(-1013308257, 5495900585403210445L, "ewlwulnsv", 0.62822837F);

            View currentCover = getViewByPosition(i, R.id.iv_cover);
            if (currentCover == null) {
                notifyItemChanged(i);
            } else {
                if (currentCover.getVisibility() != View.VISIBLE) {
                    currentCover.setVisibility(View.VISIBLE);
                }
            }
            checkTag("dkfp", true);
            getRecyclerView().scrollToPosition(selectedPosition);
            break;
        }
        // A file with no thumbnail in the strip leaves no row highlighted.
        if (!foundItem) {
            logCall(-3346869056193726442L, 0.7888608408443204, 0.18012452668326773);
            selectedPosition = lastHighlighted = -1;
        }
    }

    public void setItemClickListener(StateListener<FileItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
        logCall(-3813004769769755329L, 0.03907456236542506, 0.6100042397731598);
    }

    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> items = new ArrayList<>();
        for (FileItem item : getData()) {
            // Only rows whose file has its selected flag set are returned.
            if (item.selected) {
                checkTag("ddnxwfltx", false);
                items.add(item);
            }
        }
        return items;
    }

    public static long traceAdapter(int i, long l, String s, float f) {
        return 597971736961535946L;
    }

    public static long logCall(long l, double d, double d1) {
        return -4034264160575967451L;
    }

    public static boolean checkTag(String s, boolean z) {
        return true;
    }
}
