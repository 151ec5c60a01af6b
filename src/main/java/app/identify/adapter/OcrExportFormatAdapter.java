/*
 * Shows a list of export formats, each row with a name, an icon and a selected or unselected
 * status icon, and reports taps on unselected rows to a listener. setFormats supplies the list and
 * rebinds every row; until it is called the count is zero, so nothing is bound. The adapter never
 * changes a bean's selection flag itself: the status icon only changes when a row is fully rebound
 * or notified with the status payload string, which redraws just that icon.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.convert.FormatBean;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别导出格式适配器
 */
public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Read by both binding and counting; null until setFormats, and kept by reference, so later
     * changes to the list show only after a notify call.
     */
    private List<FormatBean> formats;
    private OnFormatClickListener listener;

    
    /**
     * The listener may be null, in which case handleItemClick drops every tap.
     */
    public OcrExportFormatAdapter(OnFormatClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    @NonNull
    @NonNullMarker
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        return new OCRExportFormatViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRExportFormatViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder; otherwise only the status icon is redrawn and the name
        // and icon stay as they were.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String payloadStr = (String) payload;
                    // Non-string payloads and any other string are ignored, so a notify carrying
                    // them redraws nothing.
                    if (payloadStr.equals("更新状态")) {
                        FormatBean format = formats.get(position);
                        // 更新选中状态
                        holder.statusView.setImageResource(format.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
                    }
                }
            }
        }
    }
    
    /**
     * A tap on a row that is already selected fires no callback, e.g. tapping the current format
     * again does nothing.
     */
    private void handleItemClick(FormatBean format, int position) {
        // Only handle click if format is not already selected
        if (!format.isSelect()) {
            // Notify listener about the format selection
            if (listener != null) {
                listener.onItemClick(format, position);
            }
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker final OCRExportFormatViewHolder holder, final int position) {
        // The tap action captures this bean and the position at bind time, and those are what the
        // listener receives.
        final FormatBean format = formats.get(position);
        // 设置名称
        holder.nameView.setText(format.getFormatName());
        // 设置图标
        holder.iconView.setImageResource(format.getIconResId());
        // 设置选中状态
        holder.statusView.setImageResource(format.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(format, position));
    }
    
    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }
    
    public void setFormats(List<FormatBean> formats) {
        this.formats = formats;
        notifyDataSetChanged();
    }
    
    public interface OnFormatClickListener {
        void onItemClick(FormatBean format, int position);
    }
    
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;

        
        public OCRExportFormatViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
        }
    }
}
