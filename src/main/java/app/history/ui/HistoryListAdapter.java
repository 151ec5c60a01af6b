/*
 * Lists ItemCollection entries as dated sections, each with a nested three-column grid. The
 * collection's key is shown as the date text and its entries are handed to a new
 * HistoryCoverAdapter. setData is the only way to supply rows; it replaces the list and redraws
 * all of them.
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

import app.model3.ItemCollection;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.HistoryViewHolder> {

    private List<ItemCollection> items;
    private Context context;

    public HistoryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list not yet set by setData yields zero sections.
        return items == null ? 0 : items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);

        }
    }


    public void setData(List<ItemCollection> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        ItemCollection item = items.get(position);

        // A null entry is left unbound, so its recycled view keeps the text and grid of the
        // section it last showed.
        if (item != null) {
            if (StringUtils.isEmpty(item.getKey())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(item.getKey());
            }
            // A new layout manager and adapter are set on every bind; with three columns, seven
            // entries fill rows of 3, 3 and 1.
            holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemsView.setAdapter(new HistoryCoverAdapter(context, item.getEntries()));
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false));
    }
}
