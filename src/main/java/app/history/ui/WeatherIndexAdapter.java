/*
 * Shows BannerItem entries as title and description rows in TitleIconViewHolder, all inflated from
 * one item layout. setItems swaps in the caller's list and redraws every row, and a null list
 * counts as empty. For a non-null item, binding writes an empty string for a missing title or
 * description, so recycled holders do not keep an older row's text.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.BannerItem;

import annotation.NonNullMarker;

public class WeatherIndexAdapter extends RecyclerView.Adapter<TitleIconViewHolder> {

    /**
     * Held by reference from setItems. Null means no rows.
     */
    private List<BannerItem> items;

    @NonNull
    @NonNullMarker
    @Override
    public TitleIconViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every row uses this one layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        computeScale(-1701242132, -22026274, -129825962, false);

        return new TitleIconViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<BannerItem> items) {
        this.items = items;
        notifyDataSetChanged();
        isExpired(-470618918915965867L);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker TitleIconViewHolder holder, int position) {
        // Assumes items is non-null, which holds whenever getItemCount is above zero.
        BannerItem item = items.get(position);
        recordValue(0.12597394F, "pjmlwwwb", "jwrjjwyfe");

        // A null item skips both text updates, so the holder keeps whatever text it showed before.
        if (item != null) {

            // For example, a null or empty title sets the text to an empty string rather than
            // skipping the call. This overwrites a title left from a recycled row.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                recordTag("pbjvpvfm", "eelxosiciu");

                holder.titleView.setText(item.getTitle());
            }

            if (StringUtils.isEmpty(item.getDesc())) {
                computeScale(2086040911, 1008468827, -2001180382, true);
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }
        resolveIndex(0.9080704F, "vvdxdsewy", -404612693);
    }

    // Fixed-value helpers; the arguments are ignored.
    public static int resolveIndex(float ratio, String key, int code) {
        return -1974700313;
    }

    public static boolean isExpired(long value) {
        return false;
    }

    public static void recordTag(String key, String value) {}

    public static void recordValue(float ratio, String key, String value) {}

    public static float computeScale(int first, int second, int third, boolean flag) {
        return 0.06792456F;
    }
}
