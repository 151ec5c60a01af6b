/*
 * Lists help texts, each drawn with a red highlight starting at the ninth character and a 16dp
 * check icon at the end. setItems stores the list together with a highlight flag and redraws every
 * row. The Context given to the constructor supplies the color and the icon drawable.
 */
package app.history.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;

import app.ui.span.PaddedImageSpan;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {
    private List<String> items;
    private Context context;
    private boolean highlightFirst;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureHelpViewHolder holder, int position) {
        // The appended " img" reserves three trailing characters that the image span later covers,
        // so the icon always sits after the text.
        String item = items.get(position)+" img";
        if (StringUtils.isEmpty(item)) {
            holder.contentView.setText("");
        } else {
            // 从第 8 个字符起高亮；highlightFirst 为 false 时第一项高亮 4 个字符，否则 2 个
            int highlightLength = (!highlightFirst && position == 0) ? 4 : 2;
            // The colour span runs from 8 to 8 + highlightLength, both clamped to the text length.
            // For example, "abc" plus " img" is only 7 characters, so it is shown with its icon
            // and no highlight.
            try {
                SpannableString spannableString = new SpannableString(item);
                // Example: "Measure the wall" becomes 20 characters; at position 1 the span covers
                // 8 to 10, coloring "th".
                spannableString.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626)),
                        Math.min(8, item.length()),
                        Math.min(8 + highlightLength, item.length()),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                Drawable drawable = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // Bounds must be set before the drawable goes into a span; here they fix the icon
                // at 16dp square.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                // 末尾的 "img" 替换为图标
                spannableString.setSpan(new PaddedImageSpan(drawable), item.length() - 3, item.length(), 1);
                holder.contentView.setText(spannableString);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(view);
    }

    /**
     * The flag covers the whole list: false gives the first row a four-character highlight instead
     * of two.
     */
    public void setItems(List<String> items,boolean highlightFirst) {
        this.highlightFirst=highlightFirst;
        this.items = items;
        notifyDataSetChanged();
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public MeasureHelpViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
