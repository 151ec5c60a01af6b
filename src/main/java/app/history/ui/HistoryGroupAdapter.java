/*
 * Lists AdSlotGroup entries as dated sections, each holding its own three-column grid of covers.
 * The slot id is shown as the section's date text, and the group's items feed a fresh
 * HistoryCoverAdapter2 in a nested RecyclerView. Rows arrive only through setData, which swaps the
 * list and redraws every section.
 */
package app.history.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;

import app.model3.AdSlotGroup;

public class HistoryGroupAdapter extends RecyclerView.Adapter<HistoryGroupAdapter.HistoryViewHolder>{

    private List<AdSlotGroup> items;
    private Context context;

    public HistoryGroupAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Until setData is called the list is null and no sections are shown.
        return items == null ? 0:items.size();
    }

    public class  HistoryViewHolder extends RecyclerView.ViewHolder{

        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);

        }

    }


    /**
     * Stores the given list reference as is and refreshes every row, since no item-level change is
     * worked out.
     */
    public void setData(List<AdSlotGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        AdSlotGroup items = this.items.get(position);

        if (items != null) {
            if (StringUtils.isEmpty(items.getSlotId())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(items.getSlotId());
            }
            // Each bind builds a new grid manager and cover adapter, so a recycled section never
            // shows the covers of the group it held before.
            holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemsView.setAdapter(new HistoryCoverAdapter2(context, items.getItems()));
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false));
    }
}
