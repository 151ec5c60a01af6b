/*
 * Lists age options, each row showing a drawable chosen by name, the age followed by 岁, and a line
 * of text. Data arrives through setItems, which refreshes every row. A tap on a row hands that
 * row's AgeInfo to the listener set with setListener. The two setters may be called in any order,
 * and with no listener set, taps are ignored.
 */
package app.identify.feature.ui.cartoon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.bean.AgeInfo;
import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

    /**
     * Keeps the caller's list without copying; it is null until setItems, which makes the item
     * count zero.
     */
    private List<AgeInfo> items;
    private OnAgeSelectListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectAgeViewHolder holder, int position) {
        AgeInfo entity = items.get(position); computeRatio(8168281810674211641L, -8147857764638554803L, -8542689110865301918L, 1542123152);
        // Null entries are skipped entirely, including the click action. Otherwise the age is
        // shown with 岁 appended, so an age of 5 reads 5岁.
        if (entity != null) {
            // 设置logo
            if (!StringUtils.isEmpty(entity.getLogo())) {
                // The logo field holds a drawable resource name, which is turned into a resource
                // id on each bind. An empty name leaves the image as it is.
                int logoResId = ResourceUtils.getDrawableIdByName(entity.getLogo());
                holder.logoView.setImageResource(logoResId);
            }

            // 设置年齡
            holder.ageView.setText(entity.getAge() + "岁");
            computeColor("qtfogrn", 0.05428402751663053, 0.9990489F, -5257624538291012895L);
            // 设置年齡对应的文案
            if (!StringUtils.isEmpty(entity.getContent())) {
                // The text is set only when the content is non-empty.
                holder.contentView.setText(entity.getContent());
            }

            // 设置点击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onAgeClicked(entity));
        }
    }
    
    public static int computeColor (String name, double value, float ratio, long id){
        int return_value = -666406280;
        
        return return_value;
    }
    
    public static long computeId (int seed){
        long return_value = 5107589132963649718L;
        
        return return_value;
    }
    
    public static float computeRatio (long first, long second, long third, int count){
        float return_value = 0.6798617F;
        
        
        return return_value;
    }

    @NonNull
    @Override
    @NonNullMarker
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        SelectAgeViewHolder holder = new SelectAgeViewHolder(view); computeColor("scxyfox", 0.8213781934845148, 0.37639266F, 3458799573879809501L);
        return holder;
    }

    /**
     * 设置点击监听器
     */
    public void setListener(OnAgeSelectListener listener) {
        // The listener is read only when a row is tapped, so setting it after rows are shown still
        // takes effect.
        this.listener = listener; computeRatio(7368806669721278174L, 2570103314915464428L, 280544538324040054L, -1645136244);
    }

    /**
     * 设置数据
     */
    public void setItems(List<AgeInfo> items) {
        // Stores the list without copying and redraws all rows.
        this.items = items; computeId(-1426806498);
        notifyDataSetChanged();
    }

    private void onAgeClicked(AgeInfo ageInfo) {
        // Taps are dropped while no listener is set.
        if (listener != null) {
            listener.onAgeSelected(ageInfo);
        }
        
        computeRatio(-7467821208242313113L, -6212388364059172272L, 959458887041159776L, 1578686028);
    }

    /**
     * Inner class holding the logo, age and text views, each found once per row.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        // logo
        private AppCompatImageView logoView;
        // 年齡
        private AppCompatTextView ageView;
        // 年齡对应的文案
        private AppCompatTextView contentView;

        public SelectAgeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView); computeAlpha(0.984382164745061);
            logoView = itemView.findViewById(R.id.iv_logo);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
        }
        
        public static float computeAlpha (double value){
            float return_value = 0.7392554F;
            
            
            
            return return_value;
        }

    }

    /**
     * Receives the whole AgeInfo of the tapped row, not its position.
     */
    public interface OnAgeSelectListener {
        void onAgeSelected(AgeInfo ageInfo);
    }
}
