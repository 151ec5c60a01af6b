/*
 * Shows count types as selectable tiles, each with a cover image and a name. The tile whose entry
 * is in use gets a rounded highlight background, and the others get none. Besides the full bind, a
 * payload bind reacts to one specific String payload and refreshes only that background, so a
 * caller can move the highlight with notifyItemChanged and that payload without rebinding text and
 * image. Tapping a tile reports its adapter position to the listener set through setListener, and
 * the adapter itself never changes any bean's in-use flag.
 */
package counttype.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.count.CountTypeBean;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder2> {
    private List<CountTypeBean> items;
    /**
     * Held weakly and checked for null before each use, so a bind after the context is gone skips
     * only the background.
     */
    private WeakReference<Context> contextRef;
    private OnCountTypeClickListener listener;

    public SelectCountTypeAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectCountTypeViewHolder2 holder, int position) {
        CountTypeBean item = items.get(position);
        holder.typeView.setText(item.getName());
        holder.coverView.setImageResource(item.getResId());
        // Stays null for entries not in use, so setBackground clears a highlight that a recycled
        // tile may still carry.
        Drawable drawable = null;
        // When the context is no longer reachable, the background is left as it was.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if (item.isInUse()) {
                drawable = context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
            }
            holder.parentLayout.setBackground(drawable);
        }
        // The position is captured at full-bind time, and the payload bind does not re-register
        // the click, so the action from the last full bind stays in place.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchItemClick(position));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectCountTypeViewHolder2 holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, the base implementation falls back to the full two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else
            // Partial rebind: only the selection background is refreshed
            for (Object o : payloads) {
                // Any other payload object is ignored, so a partial bind carrying only other
                // payloads leaves the tile unchanged.
                if (o instanceof String && ((String) o).equals("更新选中状态")) {
                    CountTypeBean item = items.get(position);
                    if (contextRef != null && contextRef.get() != null) {
                        Context context = contextRef.get();
                        Drawable drawable = null;
                        if (item.isInUse()) {
                            drawable = context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
                        }
                        holder.parentLayout.setBackground(drawable);
                    }
                }
            }
    }

    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private ImageView coverView;
        private TextView typeView;

        public SelectCountTypeViewHolder2(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverView = itemView.findViewById(R.id.iv_cover);
            typeView = itemView.findViewById(R.id.tv_type);
        }
    }

    public void setItems(List<CountTypeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Reports only a position, so the receiver maps it back to an entry in its own list.
     */
    private void dispatchItemClick(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public void setListener(OnCountTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position of the tapped tile.
     */
    public interface OnCountTypeClickListener {
        void onItemClick(int position);
    }
}
