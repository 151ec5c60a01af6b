/*
 * Fills a RecyclerView laid out by a StaggeredGridLayoutManager with DailyTool items, each drawn
 * with the layout its getViewType names. getItemViewType hands that layout id to
 * onCreateViewHolder, which inflates it directly. Holders are therefore pooled per layout, and
 * every such layout needs the cl_content, iv_icon and tv_type_name views the holder looks up.
 * Items using the v2 layout take a full row, and the others share columns. A tap sends the item's
 * type code to the optional Responder. setItems swaps in a new list and redraws every row.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.DailyTool;

import app.callbacks.Responder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {
    private List<DailyTool> items;
    private Responder listener;

    @NonNull
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType here is the layout resource id returned by getItemViewType.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType,
                        parent,
                        false);
        return new DailyTool3ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            // Only reached when no list is set; getItemCount is 0 then, so this fallback is rarely
            // used.
            return super.getItemViewType(position);
        }

        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTool3ViewHolder holder, int position) {
        DailyTool item = items.get(position);
        holder.contentLayout.setBackgroundResource(item.getBgColorResId());

        holder.iconView.setImageResource(item.getIconResId());
        holder.typeNameView.setText(item.getTitle());

        // 处理 v2 布局
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // The cast requires a StaggeredGridLayoutManager; any other manager makes it throw
        // ClassCastException.
        if (item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            lp.setFullSpan(true); // 占满一行
        } else {
            lp.setFullSpan(false);
        }

        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    private void onItemClicked(DailyTool item) {
        if (listener != null) {
            listener.onCode(item.getType());
        }
    }

    public void setItems(List<DailyTool> items) {
        // The list is kept by reference, so later changes to it show only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(Responder listener) {
        this.listener = listener;
    }

    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView typeNameView;

        public DailyTool3ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
