/*
 * Shows a grid of titled icons and forwards a tapped GridItem to the ItemClickListener given at
 * construction. The list arrives through setItems, which replaces it and redraws everything. Each
 * bind writes the title and icon and registers a click action that routes through
 * dispatchItemClick.
 */
package app.history.ui;

import android.content.Context;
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

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    /**
     * Null until setItems is called. getItemCount returns 0 meanwhile, so no bind runs against the
     * null list.
     */
    private List<GridItem> items;
    private ItemClickListener
            listener;
    private Context context;

    public interface ItemClickListener {
        void onItemClick(GridItem item);
    }

    public LimitContentAdapter(Context context, ItemClickListener itemClickListener) {
        this.context = context;
        this.listener = itemClickListener;
    }

    private void dispatchItemClick(GridItem item) {
        // A null listener passed to the constructor makes taps do nothing.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(v);
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);

        }
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker LimitContentViewHolder holder, int position) {
        GridItem item = items.get(position);
        // Null or empty titles are written as empty text, so recycled rows do not keep an old
        // title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText(item.getTitle());
        } else {
            holder.titleView.setText("");
        }
        // 0 is never a valid Android resource id. Here it means no icon, and the image is cleared
        // instead.
        if (item.getIconRes() != 0) {
            holder.iconView.setImageResource(item.getIconRes());
        } else {
            holder.iconView.setImageDrawable(null);
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchItemClick(item));
    }

    public void setItems(List<GridItem> items) {
        // Any list, including null, replaces the current one. A null list shows an empty grid.
        this.items = items;
        notifyDataSetChanged();
    }
}
