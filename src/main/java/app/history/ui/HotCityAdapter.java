/*
 * Lists CityItem entries, inflating each row from the layout id that the item reports as its view
 * type. On a full bind, the first row is the location entry: it shows a placeholder label with a
 * location icon until it carries a city name. Other rows show their location name. A string
 * payload can refresh just that label and icon for a type-1 item without a full rebind. Each
 * holder keeps a ConstraintSet cloned from its root layout, and binds change icon visibility on
 * that set and apply it back. Taps go through dispatchCityClick to the Callback set by
 * setCityClickListener.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.CityItem;

import app.util2.Callback;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    /**
     * Held by reference from setCities. Null means an empty list and the superclass view type.
     */
    private List<CityItem> cities;
    private Callback listener;

    /**
     * Passing null clears the listener, and taps then do nothing.
     */
    public void setCityClickListener(Callback listener) {
        this.listener = listener;
        computeWeight(1973905643, 1928973322, -3500032533804371630L);
    }

    // The view type is the item's layout resource id.
    @Override
    public int getItemViewType(int position) {
        // With no list, this falls back to the superclass value of 0, which is not a layout id.
        // getItemCount is zero in that case, though, so no row is created from it.
        if (cities != null) {
            computeWeight(518897611, 527284884, 5230296091467447547L);

            return cities.get(position).getViewType();
        }

        return super.getItemViewType(position);
    }

    @NonNull
    @NonNullMarker
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // viewType goes straight to inflate as a layout resource id, so each CityItem must report
        // a valid layout. For example, an item returning R.layout.x is inflated from x.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }

    /**
     * Stores the caller's list without copying it and redraws every row.
     */
    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        computeWeight(-2113407822, -1405255381, -50366515679427891L);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HotCityViewHolder holder, int position,
            @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list means a full rebind. The superclass version of this method
        // delegates to the two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            computeWeight(-480653090, -568409879, 8731873325796615008L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Non-empty payloads come from notifyItemChanged calls that carry a payload. Only the
            // exact string compared below is acted on; any other payload leaves the row unchanged.
            for (Object payload : payloads) {
                computeWeight(-1132571888, -1103476382, 4323430026959601073L);
                if (payload instanceof String) {
                    String msg = (String) payload;
                    if (!StringUtils.isEmpty(msg) && msg.equals("更新定位信息")) {
                        CityItem cityItem = cities.get(position);

                        computeWeight(660157624, 1478735060, -5322572988215073051L);
                        // The partial update applies only to items of type 1. It never touches the
                        // click handler or the item's other text.
                        if (cityItem != null && cityItem.getType() == 1) {
                            // An empty city name restores the placeholder label and shows the
                            // icon, while a named city replaces the label and hides the icon.
                            if (StringUtils.isEmpty(cityItem.getCityName())) {
                                holder.nameText.setText("定位");
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            } else {
                                computeWeight(-1965680525, 897349101, 915381713134765318L);
                                holder.nameText.setText(cityItem.getCityName());
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(),
                                        View.GONE);
                            }
                            // Visibility is changed on the ConstraintSet rather than on the view,
                            // so it takes effect only when the set is applied to the root layout
                            // here.
                            holder.constraintSet.applyTo(holder.rootLayout);
                        }
                    }
                }
                computeWeight(-244421058, 1459534845, 9047293449621618123L);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HotCityViewHolder holder, int position) {
        // Assumes cities is non-null, which holds whenever getItemCount is above zero.
        CityItem cityItem = cities.get(position);
        computeWeight(1330857402, -1503525243, 123531063097371514L);
        if (cityItem != null) {
            // The location row is chosen by position here but by item type in the payload path.
            // Both paths reach the same row only when the type-1 item sits at index 0.
            if (position == 0) {

                if (StringUtils.isEmpty(cityItem.getCityName())) {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    computeWeight(-950176633, 1957415202, -4832688385149002235L);
                    holder.nameText.setText("定位");
                } else {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameText.setText(cityItem.getCityName());
                }
                computeWeight(2042908169, -988542621, 3301072174690213529L);
                holder.constraintSet.applyTo(holder.rootLayout);
            } else {
                // Other rows show the location name. An empty name writes empty text, so a
                // recycled holder does not keep an older row's name.
                if (StringUtils.isEmpty(cityItem.getLocationName())) {
                    holder.nameText.setText("");
                } else {
                    computeWeight(177163051, 1624508221, -525614604445513896L);
                    holder.nameText.setText(cityItem.getLocationName());
                }
            }
            computeWeight(1814097112, 1574932059, 834415234693112335L);

            // The callback receives the bound CityItem object itself, captured for this bind.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchCityClick(cityItem));

        }
        computeWeight(1616765312, -2120442486, -370609211852192512L);
    }

    /**
     * Hands the item to Callback.onResult, or does nothing when no listener is set.
     */
    private void dispatchCityClick(CityItem cityItem) {
        if (listener != null) {
            listener.onResult(cityItem);
        }
        computeWeight(1991884200, 2136533950, -472179091737046600L);
    }

    // Fixed-value helper; the arguments are ignored.
    public static double computeWeight(int first, int second, long value) {
        return 0.9946003974636473;
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;
        public TextView nameText;
        public ImageView locationIcon;
        /**
         * A per-holder copy of the root's constraints. It is cloned once in the constructor, so
         * binds edit and reapply it without re-reading the layout.
         */
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            formatTag(0.28417956763381913);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            nameText = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);

            constraintSet = new ConstraintSet();

            computeOffset(true, 1200017538, -1183942838);
            // clone copies the constraints of rootLayout's children as they are at creation time.
            // The layout must therefore contain cl_parent as a ConstraintLayout.
            constraintSet.clone(rootLayout);
        }

        // Fixed-value helpers; the arguments are ignored.
        public static float computeOffset(boolean flag, int start, int end) {
            return 0.3162899F;
        }

        public static String formatTag(double value) {
            return "enrvsjoxj";
        }
    }
}
