/*
 * Shows identification types as tiles with an icon, a name and a border that marks the selected
 * one. A full bind sets all three and wires a tap that reports the tile's position to an optional
 * OnTypeSelectListener. The adapter never changes selection itself; a partial bind with the
 * background-refresh payload re-reads isSelected and swaps only the border, leaving icon, name and
 * click handler untouched.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.IdentifyType;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

    private List<IdentifyType> types;

    /**
     * The listener may be set at any time; taps made while it is null are dropped.
     */
    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    private OnTypeSelectListener listener;

    public IdentifyImgTypeAdapter(List<IdentifyType> types) {
        this.types = types;
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;
        private ConstraintLayout itemLayout;

        public IdentifyImgTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_type_icon);
            nameView = itemView.findViewById(R.id.tv_type_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A payload only asks to refresh the selection background
        if (payloads != null && !payloads.isEmpty()) {
            Iterator<Object> iterator = payloads.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Only a String payload equal to the fixed refresh text triggers a border update;
                // other payloads in a non-empty list are ignored, so nothing else is rebound.
                if (next instanceof String && ((String) next).equals("更新背景")) {
                    IdentifyType type = types.get(position);
                    if (type.isSelected()) {
                        holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                    } else {
                        holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                    }
                }
            }

        } else {
            // With no payload the base implementation falls through to the two-argument
            // onBindViewHolder for a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @NonNull
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IdentifyImgTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position) {
        IdentifyType item = types.get(position);
        // Selected and unselected tiles use the same two drawables as the payload path, so both
        // bind routes show a matching border.
        if (item.isSelected()) {
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        holder.iconView.setImageResource(item.getTypeIconResId());
        holder.nameView.setText(item.getTypeName());

        // The lambda keeps the position from this bind, so if rows move without a full rebind the
        // listener receives that earlier index.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifySelection(position));
    }

    private void notifySelection(int position) {
        if (listener != null) {
            listener.onTypeSelected(position);
        }
    }

    /**
     * Receives the adapter position of the tapped tile; deciding and applying the new selection is
     * left to the implementer.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(int currentSelectedPosition);
    }
}
