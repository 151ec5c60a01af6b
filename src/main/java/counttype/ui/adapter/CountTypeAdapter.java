/*
 * Shows a list of CountTypeBean entries. Each row has an icon, a name and a status button whose
 * label, text color and background depend on isInUse. The list comes in through setItems, which
 * redraws every row. The context passed to the constructor is held weakly and read on each bind to
 * resolve strings, colors and drawables. Tapping the status button of an entry that is not in use
 * hands that bean to the ResultCallback, while tapping an entry already in use does nothing.
 */
package counttype.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.count.CountTypeBean;

import common.callback.ResultCallback;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.CountTypeViewHolder> {

    /**
     * Null until setItems is called; getItemCount then reports zero, so no row is bound.
     */
    private List<CountTypeBean> items;
    /**
     * May be null, in which case clicks on the status button are dropped.
     */
    private ResultCallback listener;
    /**
     * Held weakly so the adapter does not keep the context alive, and read again on every bind.
     */
    private WeakReference<Context> contextRef;

    public CountTypeAdapter(Context context, ResultCallback listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new CountTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CountTypeViewHolder holder, int position) {
        CountTypeBean item = items.get(position);
        // A value of 0 means there is no icon, so the icon is cleared.
        if (item.getResId() != 0) {
            holder.iconView.setImageResource(item.getResId());
        } else {
            holder.iconView.setImageDrawable(null);
        }
        // An empty or null name writes an empty string, so a recycled row never keeps the text of
        // the entry it showed before.
        if (!StringUtils.isEmpty(item.getName())) holder.nameView.setText(item.getName());
        else holder.nameView.setText("");
        // In-use rows get the grey label and background, and all other rows get the "use" label on
        // the gradient background.
        if (item.isInUse()) {
            holder.statusView.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.statusView.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.statusView.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.statusView.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        // The bean is captured for this bind, so a click reports the entry shown when the row was
        // last bound, and isInUse is read again at click time.
        QfqFunctionUtil.setClickEvent(holder.statusView, ()->{
            if (item.isInUse()) {
                return;
            }
            if (null != listener) {
                listener.onResult(item);
            }
        });
    }

    public class CountTypeViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView statusView;

        public CountTypeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_count_type_name);
            statusView = itemView.findViewById(R.id.tv_use_status);
        }
    }

    /**
     * Stores the given list reference as is and refreshes all rows; later edits to the same list
     * show only after another notify call.
     */
    public void setItems(List<CountTypeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
