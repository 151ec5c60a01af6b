/*
 * Shows a grid of GridItem entries in which each item supplies both the layout to inflate (as its
 * view type) and its span width in a GridLayoutManager. submitItems swaps in a new list and
 * redraws everything, and onBindViewHolder then styles each cell. That styling depends on the
 * layout mode given at construction, plus the item's type and resources, before filling the icon,
 * title and description. Clicks report the item's type, not its position, through
 * OnTypeClickListener. Each view holder keeps its own ConstraintSet, copied from its root layout
 * once; bind steps edit that copy and apply it back to the layout.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.GridItem;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    private List<GridItem> items;
    /**
     * Held weakly so the adapter does not keep the fragment alive; it is read only to fetch title
     * colors in modes 3 and 5.
     */
    private WeakReference<Fragment> fragmentRef;

    // 布局样式，决定 onBindViewHolder 中背景与文字颜色的设置方式
    private int layoutMode = 1;
    /**
     * May be null, in which case clicks do nothing.
     */
    private OnTypeClickListener listener;

    /**
     * The type argument becomes layoutMode; bind handles modes 2, 3, 5 and 6, and any other value
     * skips the background step entirely.
     */
    public IdentifyTypeAdapter(Fragment fragment, int type, OnTypeClickListener listener) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.layoutMode = type;
        this.listener = listener;
    }

    /**
     * Reports the item's type ID, not its adapter position, so callers act on what was tapped
     * regardless of list order.
     */
    private void onItemClicked(GridItem item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType()); // 传递类型 ID
        }
    }

    public interface OnTypeClickListener {
        void onTypeSelected(int type); // 回调接口
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource ID taken from the item, and onCreateViewHolder
        // inflates it directly, so every item must return a valid layout.
        if(items!=null&&items.size()>0) {
            return items.get(position).getViewType();
        }else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches; it reads the current list at call time, so it follows later submitItems calls.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return items==null?0:items.get(position).getSpan(); // 从数据源中获取 SpanSize
                }
            });
        }
    }

    /**
     * The list is stored as given, with no diffing, so every visible cell rebinds.
     */
    public void submitItems(List<GridItem> list) {
        items = list;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup viewGroup, int viewType) {
        // viewType is the layout ID returned by getItemViewType.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        return new IdentifyTypeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IdentifyTypeViewHolder holder, int position) {
        // Reached only when getItemCount is positive, so the list is non-null here.
        GridItem item = items.get(position);
        // 设置背景
        if (layoutMode == 3) {
            // Mode 3 forces white titles and uses the item's drawable as the whole cell
            // background.
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.rootLayout != null) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if(layoutMode == 2){
            if (holder.rootLayout != null) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                // Mode 2 changes only the icon's aspect ratio; the "w," prefix tells
                // ConstraintLayout to derive the icon's width from its height.
                if (holder.constraints != null) {
                    // Type 7 gets the wider 349:199 ratio; every other type gets 236:208, which
                    // also resets a recycled holder that last showed type 7.
                    if(item.getType()==7){
                        holder.constraints.setDimensionRatio(
                                holder.iconView.getId(), // 图标的ID
                                "w,349:199"  // 设置宽高比
                        );
                    }else {
                        holder.constraints.setDimensionRatio(
                                holder.iconView.getId(), // 图标的ID
                                "w,236:208"  // 设置宽高比
                        );
                    }
                    // 应用ConstraintSet更改到ViewGroup
                    holder.constraints.applyTo(holder.rootLayout);
                }
            }
        }else if(layoutMode == 5){
            // item 标题文字颜色
            if(item.getType()==11||item.getType() == 8||item.getType() == 7){
                // In mode 5, only types 11, 8 and 7 get the white title; all others get the dark
                // color, so a recycled holder never keeps the wrong one.
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            }else {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            // Image backgrounds draw into iv_bg and add a title image whose percent width and
            // aspect ratio come from the item. Otherwise the root layout gets the drawable, and a
            // zero resource ID means no background is set.
            if(item.isImgBg()) {
                // 图片作为 item 背景
                if (holder.bgView != null) {
                    holder.bgView.setImageResource(item.getBgResId());
                }
                // 图片作为 item 背景上的图片
                if (holder.titleImageView != null) {
                    holder.titleImageView.setImageResource(item.getImgTitleResId());
                    // These constraint edits are not applied here; they take effect at the shared
                    // applyTo after the new-label step.
                    if (holder.constraints != null) {
                        // 分别设置宽度百分比和宽高比
                        holder.constraints.constrainPercentWidth(
                                holder.titleImageView.getId(), // 标题图片的ID
                                item.getTitleWidthPercent()  // 设置宽度百分比
                        );
                        holder.constraints.setDimensionRatio(
                                holder.titleImageView.getId(), // 标题图片的ID
                                item.getTitleAspectRatio()  // 设置宽高比
                        );
                    }
                }
            }else {
                // 颜色作为 item 背景
                if (holder.rootLayout != null && item.getBgResId() != 0) {
                    // 直接设置ViewGroup的背景
                    holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }else if(layoutMode==6){
            if (holder.rootLayout != null && item.getBgResId() != 0) {
                // 直接设置ViewGroup的背景
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        }

        // 设置 new 图标
        if(item.getType()==11){
            // Only type 11 shows the new label; other types set it GONE explicitly, because the
            // holder's ConstraintSet keeps the visibility from any earlier bind.
            if (holder.newLabelView != null) {
                // 使用ConstraintSet更改控件的visibility属性
                if (holder.constraints != null) {
                    // 将标签的visibility设置为VISIBLE
                    holder.constraints.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
                }
            }
        }else {
            if (holder.newLabelView != null) {
                // 使用ConstraintSet更改控件的visibility属性
                if (holder.constraints != null) {
                    // 将标签的visibility设置为GONE
                    holder.constraints.setVisibility(holder.newLabelView.getId(), View.GONE);
                }
            }
        }
        // 应用ConstraintSet更改到ViewGroup
        if (holder.constraints != null) {
            // Writes all edits made on the set during this bind (ratios, percent width, label
            // visibility) onto the root layout's children, whatever the mode.
            holder.constraints.applyTo(holder.rootLayout);
        }

        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }
        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
        }
        if (holder.descView != null) {
            holder.descView.setText(item.getDesc());
        }
        // The lambda captures this bind's item, so the reported type matches the cell as currently
        // shown.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView,descView;
        public ImageView iconView;
        public ConstraintLayout rootLayout;

        /**
         * Copied from the inflated root layout at creation, so edits start from that layout's
         * constraints; null when the layout has no cl_parent, which skips every ConstraintSet
         * step.
         */
        private ConstraintSet constraints;

        private TextView newLabelView;
        private ImageView bgView,titleImageView;

        /**
         * Different item layouts contain different views, so any lookup here may yield null, and
         * bind checks each field before use.
         */
        public IdentifyTypeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            bgView = itemView.findViewById(R.id.iv_bg);
            titleImageView=itemView.findViewById(R.id.iv_title);
            // 初始化ConstraintSet
            if (rootLayout != null) {
                constraints = new ConstraintSet();
                constraints.clone(rootLayout);
            }
        }
    }
}
