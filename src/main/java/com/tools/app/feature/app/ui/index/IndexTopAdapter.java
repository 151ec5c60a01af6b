/*
 * Shows a list of CardItem entries as top-row cards, each with a name and either a static cover
 * image or a Lottie animation, and reports a tap on a card as that item's type id. Callers feed
 * data with setItems and a callback with setOnItemClickListener. RecyclerView reads getItemCount,
 * builds cards from pub_identify_4_item_layout_index_top in onCreateViewHolder, and fills them in
 * onBindViewHolder.
 */
package com.tools.app.feature.app.ui.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.core.model.bean.content.CardItem;
import com.scan.goldenflamescan.R;

import app.timer.StatusListener;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    /**
     * Holds the list given to setItems itself, not a copy, and is null until setItems is called.
     */
    private List<CardItem> items;

    /**
     * May be null; taps are then ignored.
     */
    private StatusListener listener;

    @NonNull
    @NonNullMarker
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        return new IndexTopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexTopViewHolder holder, int position) {
        final CardItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        // The cover resource is used only when both Lottie fields are empty. Otherwise each
        // non-empty field is applied independently, as the animation or as its image asset folder.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.animationView.setImageResource(item.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        // Captures this bind's item, so a recycled card reports the item it currently displays.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    private void onItemClicked(CardItem item) {
        if (listener != null) {
            // Forwards only the type id, so the listener cannot tell apart items that share a type
            // id.
            listener.onStatusChanged(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // Null means no rows, so onBindViewHolder is never called before setItems supplies data.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CardItem> items) {
        this.items = items;
        // Gives no per-row change details, so every visible card is rebound.
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(StatusListener listener) {
        this.listener = listener;
    }


    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LottieAnimationView animationView;

        public IndexTopViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            // The title view in this layout has the id tv_type_name, not tv_title as in the other
            // index rows.
            this.titleView = itemView.findViewById(R.id.tv_type_name);
            this.animationView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
