/*
 * Shows certificate scan results as a list of label/value rows, one CertificateItem per row. The
 * caller hands a list to setItems, which keeps it and redraws. RecyclerView then inflates a row
 * layout for each holder, and onBindViewHolder copies each item's desc and content into the row's
 * two text views.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.CertificateItem;

import annotation.NonNullMarker;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {


    /**
     * Held by reference, not copied. It is null until the first non-null setItems, and
     * getItemCount reports 0 until then.
     */
    private List<CertificateItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CertificateItem> certificateItemList) {
        // A null argument is ignored, so the list already shown stays on screen.
        if (certificateItemList != null) {
            items = certificateItemList;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(v);
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CertificateResultViewHolder holder, int position) {
        CertificateItem item = items.get(position);
        // A null entry is skipped, which leaves the holder's text views as they were.
        if (item == null) {
            return;
        }
        if (!StringUtils.isEmpty(item.getDesc())) {
            holder.descView.setText(item.getDesc());
        } else {
            holder.descView.setText("");
        }
        if (!StringUtils.isEmpty(item.getContent())) {
            holder.contentView.setText(item.getContent());
        } else {
            holder.contentView.setText("未知");
        }
    }
}
