/*
 * Shows a row of circular logo choices, where selection lives in each QrCodeItem's isSelect flag
 * and the adapter never changes it. Tapping an unselected logo passes its position to
 * OnQrCodeSelectListener. The caller can then update the items and notify with the payload "更新背景",
 * which redraws only the selection ring. The list comes from the constructor and is kept as given,
 * so later changes to those item objects show up on the next bind.
 */
package app.history.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.QrCodeItem;

import annotation.NonNullMarker;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {
    private List<QrCodeItem> items;
    private Context context;
    private OnQrCodeSelectListener listener;

    public QrCodeLogoAdapter(List<QrCodeItem> items, Context context, OnQrCodeSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker QrCodeLogoViewHolder holder, int position) {
        // A null entry leaves the holder untouched, including any click listener from an earlier
        // bind.
        QrCodeItem item = items.get(position);
        if (item != null) {
            holder.logoView.setImageResource(item.getIconResId());
            // Selected logos get the outlined circle drawable; others get the plain one.
            if (item.isSelect()) {
                holder.logoView.setBackground(
                        context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle)
                );
            } else {
                holder.logoView.setBackground(
                        context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle)
                );
            }
            // The listener receives the position captured at this full bind; payload binds do not
            // refresh it.
            holder.itemView.setOnClickListener(view -> onItemClick(item, position, view));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker QrCodeLogoViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payload the default delegates to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the string "更新背景" is acted on, and it swaps just the background ring; icon and
            // click handling keep their earlier values, and other payloads are ignored.
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    if (payloads.get(i).equals("更新背景")) {
                        QrCodeItem item = items.get(position);
                        if (item != null) {
                            if (item.isSelect()) {
                                holder.logoView.setBackground(
                                        context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle)
                                );
                            } else {
                                holder.logoView.setBackground(
                                        context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle)
                                );
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Taps on the already-selected logo are ignored, so the listener hears only real changes.
     */
    private void onItemClick(QrCodeItem item, int position, View view) {
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    public interface OnQrCodeSelectListener {
        void onSelect(int position);
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
        }
    }
}
