/*
 * Displays saved template records as a list of cover images and opens a detail screen when one is
 * tapped. Each bind decodes the record's image path into a bitmap synchronously. It also registers
 * a click action that puts the record into ObjectCache under a fixed key and then starts
 * HistoryDetailActivity, so the cache write must come before the launch. The record list arrives
 * only through the constructor and is kept by reference.
 */
package app.history.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.feature.identify.ui.identify.activity.HistoryDetailActivity;
import belvavik.view.RoundImageView;

import app.bean.TemplateRecord;

import app.io.ObjectCache;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private List<TemplateRecord> items;
    private Context context;

    public HistoryCoverAdapter(Context context, List<TemplateRecord> templateRecordList) {
        this.context = context;
        this.items = templateRecordList;
    }

    /**
     * Each call overwrites the same cache key, so only the most recently tapped record is
     * available to the detail screen.
     */
    private void openHistoryDetail(TemplateRecord data) {
        // The detail screen reads the record back from the shared cache
        ObjectCache.getInstance().putValue("HISTORY_DETAIL_DATA", data);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(v);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HistoryCoverItemViewHolder holder, int position) {
        TemplateRecord data = items.get(position);
        if (data != null) {
            // An exception thrown while decoding is printed and swallowed. The cover then keeps
            // whatever image the recycled holder already had, and the click action below is still
            // registered.
            try {
                if (StringUtils.isEmpty(data.getPath())) {
                    // An empty or null path clears the cover, so a recycled holder does not show a
                    // previous record's image.
                    holder.coverView.setImageDrawable(null);
                }else{
                    // decodeFile returns null for a missing or unreadable file, and that case
                    // clears the cover.
                    Bitmap bitmap = BitmapFactory.decodeFile(data.getPath());
                    if (bitmap != null) {
                        holder.coverView.setImageBitmap(bitmap);
                    } else {
                        holder.coverView.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda captures the record bound at this position. Null records skip this step.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(data));
        }
    }
}
