/*
 * Renders a list of AdInfo entries as rows, each with an icon, a title and a description. The list
 * and context come in through the constructor and are kept by reference, with no method to replace
 * them. Each bind copies the item's text fields and status into the row's three views.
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

import app.model3.AdInfo;

import annotation.NonNullMarker;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

    private List<AdInfo> items;
    private Context context;

    /**
     * The list is not checked for null. A null list gives a count of 0 through getItemCount.
     */
    public MeasureResultAdapter(List<AdInfo> list, Context context) {
        items = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureResultAdapter.MeasureResultViewHolder holder, int position) {
        // The title is written to the tv_content view and the description to tv_desc. Each is
        // blanked when null or empty, so a recycled row does not keep old text.
        AdInfo item = items.get(position);
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(item.getTitle());
        }
        if (StringUtils.isEmpty(item.getDescription())) {
            holder.descView.setText("");
        } else {
            holder.descView.setText(item.getDescription());
        }
        // getStatus is passed directly as a drawable resource id, so it must hold a drawable
        // resource rather than a plain status code.
        holder.iconView.setImageResource(item.getStatus());
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView descView;

        private TextView contentView;

        public MeasureResultViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);


        }
    }

}
