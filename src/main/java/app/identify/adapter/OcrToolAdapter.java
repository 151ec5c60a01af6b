/*
 * Shows a list of StateHolder tool entries, each with an icon resource and a label. An entry's
 * count serves as its tool type: a count of 5 shows the new label, and the count is also what a
 * tap passes to the listener given in the constructor. Each holder keeps a ConstraintSet copied
 * from its layout and reapplies it on every bind to set the label's visibility.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.state.StateHolder;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {
    /**
     * Replaced by setTools; null means no rows.
     */
    private List<StateHolder> tools;
    private OnToolClickListener listener;

    public interface OnToolClickListener {
        void onToolClick(int type);
    }

    public OcrToolAdapter(OnToolClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public OCRToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(view);
    }

    public void setTools(List<StateHolder> tools) {
        this.tools = tools;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRToolViewHolder holder, int position) {
        StateHolder tool = tools.get(position);

        // getLevel is used as a drawable resource id, so it must name an existing drawable.
        holder.iconView.setImageResource(tool.getLevel());
        holder.nameView.setText(tool.getLabel());

        // 处理新标签显示
        if (tool.getCount() == 5) {
            holder.constraintSet.setVisibility(holder.newLabel.getId(), View.VISIBLE);
        } else {
            holder.constraintSet.setVisibility(holder.newLabel.getId(), View.INVISIBLE);
        }

        // 应用ConstraintSet更新布局
        holder.constraintSet.applyTo(holder.itemLayout);

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchToolClick(tool));
    }

    private void dispatchToolClick(StateHolder tool) {
        if (listener != null) {
            // The listener gets the count, not the position, so it cannot tell apart two tools
            // with the same count.
            listener.onToolClick(tool.getCount());
        }
    }

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabel;
        private ConstraintLayout itemLayout;
        private ConstraintSet constraintSet;

        public OCRToolViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            newLabel = itemView.findViewById(R.id.tv_new_label);

            // 初始化ConstraintSet
            constraintSet = new ConstraintSet();
            // Cloned once per holder from the inflated layout, so each bind changes only the
            // label's visibility on top of that layout's constraints.
            constraintSet.clone(itemLayout);
        }
    }
}
