/*
 * Lists ErrorState entries, showing each entry's error title next to a separate caption view.
 * Tapping the caption passes that entry's picture resource id to the OnPicSelectListener; the
 * adapter shows no picture itself. setItems swaps the list and redraws every row.
 */
package measure.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.goldenflamescan.R;
import com.acme.client.model.state.ErrorState;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    private List<ErrorState> items;
    private OnPicSelectListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ErrorState> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureErrorViewHolder holder, int position) {
        ErrorState item = items.get(position);
        // A null entry skips both steps, so the row keeps the title and click action from its
        // previous binding.
        if (item != null) {
            holder.titleView.setText(item.getErrorTitle());
            // Only the caption view is clickable, not the whole row.
            QfqFunctionUtil.setClickEvent(holder.captionView, () -> notifyPicSelected(item));
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(view);
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_content);
            captionView = itemView.findViewById(R.id.tv_caption);
        }
    }

    public void setListener(OnPicSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPicSelectListener {
        /**
         * Receives the picture resource id from ErrorState.getPicResId, not a position.
         */
        void onPicSelected(int resId);
    }

    /**
     * Without a listener the click is dropped.
     */
    private void notifyPicSelected(ErrorState item) {
        if (null != listener) {
            listener.onPicSelected(item.getPicResId());
        }
    }
}
