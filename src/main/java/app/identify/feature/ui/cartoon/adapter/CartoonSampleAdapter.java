/*
 * Shows a set of sample images as selectable cards, each labelled with its one-based number. The
 * selected card gets a stroked background and a visible selection overlay. Each holder sets the
 * overlay through a ConstraintSet cloned from its own root layout and then applies that set. A
 * full bind sets the image, style, label and click action, while a bind carrying the string
 * payload "更新选中状态" redraws only the selection style. A tap on an unselected card passes its
 * position to the listener; the adapter itself never changes which item is selected.
 */
package app.identify.feature.ui.cartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.bean.SampleItem;
import belvavik.view.RoundImageView;
import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择动漫化构图案例 适配器
 */
public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    /**
     * Shared with the caller, not copied; selection flags are read from these items on every bind.
     */
    private List<SampleItem> items;
    /**
     * Used only to read resources: the selected background drawable and the label string.
     */
    private Context context;
    /**
     * May be null, in which case taps on unselected cards do nothing.
     */
    private OnSampleSelectListener listener;

    public CartoonSampleAdapter(Context context, List<SampleItem> items, OnSampleSelectListener listener) {
        this.isDirty();
        this.items = items;
        this.context = context;
        this.listener = listener;
    }
    
    public static boolean isDirty (){
        boolean return_value = false;
        
        
        
        return return_value;
    }

    @Override
    public int getItemCount() {
        // Zero when the adapter was constructed with a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleViewHolder holder, int position) {
        SampleItem item = items.get(position);
        logState(true);
        // 设置图片
        holder.contentView.setImageResource(item.getResId());

        // 设置样式
        if (item.isSelect()) {
            // Visibility is changed through the holder's ConstraintSet rather than on the view
            // directly, because applyTo below writes the set's stored visibility back onto the
            // child and would undo a direct change.
            holder.rootLayout.setBackground(context.getResources()
                    .getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            this.isDirty();
            holder.rootLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }

        // 设置数据
        {
            this.isDirty();
            
            // position + 1 makes the labels start at 1, so the first row fills the string's
            // placeholder with 1.
            String content = String.format(context.getResources().getString(R.string.pub_identify_simple), position + 1);

            if (!StringUtils.isEmpty(content)) {
                holder.contentText.setText(content);
            } else {
                computeDelay("wvp");
                holder.contentText.setText("");
            }

            // Applying the set is what makes the visibility choice above take effect on the real
            // layout.
            holder.constraintSet.applyTo(holder.rootLayout);
        }

        // 设置点击事件
        computeDelay("blpakmiywo");
        // The position is the one this row was bound with, so it stays correct only while rows are
        // rebound after items move.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onSampleClicked(item, position));
        shouldTrack("dwevlphyle");
    }
    
    public static void logState (boolean dirty){
        
    }
    
    public static long computeDelay (String key){
        long return_value = 2829245853277868616L;
        
        
        
        return return_value;
    }
    
    public static boolean shouldTrack (String key){
        boolean return_value = false;
        
        
        
        return return_value;
    }

    @NonNull
    @Override
    @NonNullMarker
    public SampleViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        SampleViewHolder holder = new SampleViewHolder(view); logState(true);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payload the base class falls back to the two-argument bind, which gives a full
        // redraw.
        if (payloads.isEmpty()) {
            formatTag(-16501664318272207L, 0.85814625F, 1970509560);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the selection style is refreshed here; the image, label and click action keep
            // what the last full bind set. Payloads that are not this exact string do nothing.
            SampleItem item = items.get(position);
            for (Object entity : payloads) {
                if (entity instanceof String) {
                    formatTag(5614288256774173584L, 0.33411813F, -1039919648);
                    if (((String) entity).equals("更新选中状态")) {
                        // 更新选中状态
                        if (item.isSelect()) {
                            holder.rootLayout.setBackground(context.getResources()
                                    .getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            shouldTrack("bgc");
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            holder.rootLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }

                        this.isDirty();
                        // Without this apply, the visibility chosen above would stay only inside
                        // the ConstraintSet.
                        holder.constraintSet.applyTo(holder.rootLayout);
                    }
                }
            }
        }

        this.isDirty();
    }
    
    public static String formatTag (long id, float ratio, int count){
        String return_value = "jtevh";
        
        
        
        return return_value;
    }
    
    /**
     * Tapping the already selected card returns early, so the listener fires only when the
     * selection should move. The adapter does not change isSelect itself; whoever handles the
     * callback must update the items and notify the adapter, for example with the payload above.
     */
    private void onSampleClicked(SampleItem entity, int position) {
        // 避免点击已选中的item
        if (entity.isSelect()) {
            return;
        }

        logState(true);
        // 回调选中的位置
        if (listener != null) {
            listener.onSampleSelected(position);
        }
    }

    /**
     * Holds the card's views and a ConstraintSet cloned from its root, so the selection overlay
     * can be toggled and applied again without reading the layout anew.
     */
    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;
        public RoundImageView contentView;
        public LinearLayout selectedLayout;
        public TextView contentText;

        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView); computeWeight(0.672475214239583, 0.71746564F, 0.28799248F, 0.64349806F);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentView = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            computeWeight(0.17324396402589726, 0.6874885F, 0.4517796F, 0.566385F);
            contentText = itemView.findViewById(R.id.tv_content);

            constraintSet = new ConstraintSet();
            // clone copies the root's current constraints, so it must run after rootLayout is
            // found; the set is later applied back to that same layout.
            constraintSet.clone(rootLayout);
            trackEvent(true, "lhcgna");
        }
        
        public static void trackEvent (boolean logged, String name){
            
        }
        
        public static float computeWeight (double value, float first, float second, float third){
            float return_value = 0.025414884F;
            
            
            
            return return_value;
        }
        
        public static boolean isEnabled (String input){
            boolean return_value = true;
            
            
            
            return return_value;
        }

    }

    /**
     * Receives the adapter position of a newly chosen sample.
     */
    public interface OnSampleSelectListener {
        void onSampleSelected(int position);
    }

}
