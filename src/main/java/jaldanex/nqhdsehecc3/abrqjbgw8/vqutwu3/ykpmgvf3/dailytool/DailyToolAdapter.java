/*
 * Shows DailyTool items in a RecyclerView, all inflated from one fixed item layout. Each row shows
 * the item's background, icon and title. A tap sends the item's type code to an optional
 * Responder. setItems replaces the list and redraws every row, and getItemCount treats a missing
 * list as empty. With no getItemViewType override, every holder shares one view type, so any
 * holder can be rebound to any position.
 */
package jaldanex.nqhdsehecc3.abrqjbgw8.vqutwu3.ykpmgvf3.dailytool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.DailyTool;

import app.callbacks.Responder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {
    private List<DailyTool> items;
    private Responder listener;


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DailyToolViewHolder holder, int position) {
        DailyTool item = items.get(position);
        holder.contentLayout.setBackgroundResource(item.getBgColorResId());
        holder.iconView.setImageResource(item.getIconResId());
        holder.titleView.setText(item.getTitle());

        // The listener is replaced on every bind, capturing this position's item, so a recycled
        // row never reports its old item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    private void onItemClicked(DailyTool item) {
        if (listener != null) {
            // Without a listener set, a tap does nothing.
            listener.onCode(item.getType());
        }
    }

    @NonNull
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(
                        R.layout.pub_identify_4_item_layout_daily_tool,
                        parent,
                        false);
        return new DailyToolViewHolder(view);
    }

    public void setItems(List<DailyTool> items) {
        this.items = items;
        // Rebinds all rows, since the new list may differ anywhere from the old one.
        notifyDataSetChanged();
    }

    public void setListener(Responder listener) {
        this.listener = listener;
    }

    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        public DailyToolViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
