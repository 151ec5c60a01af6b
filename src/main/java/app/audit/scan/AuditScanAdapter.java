/*
 * Shows a list of GridItem entries as rows with a title and an icon in a RecyclerView, and sends
 * every row tap to one shared listener. setItems swaps in the list and redraws everything.
 * onCreateViewHolder inflates the row layout, and the holder looks up its two views once.
 * onBindViewHolder then fills those views for each position. The click callback carries no
 * position or item, so a listener cannot tell which row was tapped.
 */
package app.audit.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.GridItem;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    private List<GridItem> items;
    private ItemClickListener listener;

    public AuditScanAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so later edits to it show only after another notify;
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<GridItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setItems runs or after null is passed, so onBindViewHolder is never
        // asked to read a null list.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    @NonNullMarker
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AuditScanViewHolder holder, int position) {
        GridItem gridItem = items.get(position);
        if (StringUtils.isEmpty(gridItem.getTitle())) {
            holder.typeView.setText("");
        } else {
            holder.typeView.setText(gridItem.getTitle());
        }

        // An icon value of 0 leaves the image view untouched, so a recycled holder keeps the icon
        // of the row it showed before.
        if (gridItem.getIconRes() != 0) {
            holder.iconView.setImageResource(gridItem.getIconRes());
        }

        // The listener field is read at click time, so setItemClickListener also affects rows that
        // are already bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (this.listener != null) {
                this.listener.onItemClick();
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick();
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView typeView;
        public AuditScanViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeView = itemView.findViewById(R.id.tv_type);
        }
    }

}
