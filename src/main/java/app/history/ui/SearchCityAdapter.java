/*
 * Lists city search results by location name and passes a tapped CityItem to a registered Callback
 * through onResult. setItems swaps in a new result list and clearItems empties the current one.
 * Each bind registers a click action that goes through dispatchCitySelected.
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
import app.model.bean.CityItem;

import app.util2.Callback;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {


    /**
     * Held by reference. It is null until setItems is called, and getItemCount reports 0 until
     * then.
     */
    private List<CityItem> items;
    private Callback listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(v);
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView cityNameView;

        public SearchCityViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tv_city_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SearchCityViewHolder holder, int position) {
        CityItem item = items.get(position);
        // Null entries are skipped, which leaves the holder's text and click action as they were.
        if (item == null) return;
        if (StringUtils.isEmpty(item.getLocationName())) {
            holder.cityNameView.setText("");
        } else {
            holder.cityNameView.setText(item.getLocationName());
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchCitySelected(item));
    }

    private void dispatchCitySelected(CityItem cityItem) {
        // With no Callback set, taps are silently ignored.
        if (listener != null) {
            listener.onResult(cityItem);
        }
    }

    public void clearItems() {
        if (items != null) {
            // Clears the list object itself, so the same list the caller passed to setItems is
            // emptied too. When the list is null there is nothing to clear, and the refresh is
            // skipped.
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void setItems(List<CityItem> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public void setListener(Callback callback) {
        this.listener = callback;
    }


}
