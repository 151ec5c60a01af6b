/*
 * Renders a bottom tab bar with one tab view per module and tracks which tab is selected. setData
 * stores the modules, marks the start tab as selected and builds every tab through addTabView,
 * getOrCreateTabHolder and applyTabStyle. A tap goes through selectTab, which deselects the old
 * module, selects the new one, restyles both tabs, tells the listener and clears the tab's dot. On
 * the first window focus, bindTabView reads each tab's TabItem from TabManager to show a dot and,
 * after a delay, a tip popup. updateBadge shows or dismisses that popup, and consumeTabDot clears
 * both once the tab is opened.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.TipPopup;

import app.support.ScreenUtils2;

import app.ads3.AdRegistry;

import app.tabdata.TabItem;
import app.tabdata.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomTabLayout extends LinearLayout {

    /**
     * Tab modules in display order. The list index is the tab index used as the key in tabHolders
     * and badgeViews.
     */
    private List<IQfqModule> modules;
    /**
     * Index of the selected tab. It is read from TabManager in setData and changed only at the end
     * of a real tab switch in selectTab.
     */
    private int currentIndex;
    /**
     * Starts true and is switched off for good in setData when a module's ext map sets
     * clipChildren to false. That choice picks the item layout and turns on the enlarged style for
     * the selected tab.
     */
    private boolean clipChildren;
    /**
     * Height in pixels that onMeasure forces on this bar. It is set by updateTabHeight.
     */
    private int tabHeight;
    private boolean useLargeHeight;

    /**
     * Tab view holders keyed by tab index. removeAllViews in setData does not clear them, so a
     * later setData reuses the holder already made for that index.
     */
    private final SparseArray<TabHolder> tabHolders;

    /**
     * 按tab索引缓存的气泡弹窗
     */
    private SparseArray<TipPopup> badgeViews;

    private OnTabSelectedListener onTabSelectedListener;

    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The bar's own layout is inflated into this view. Because useLargeHeight is still false here,
     * the height starts at 49dp until setData runs.
     */
    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        currentIndex = 0;
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        clipChildren = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Sets the tab's drawing order and, if its TabItem exists and the module allows dots, shows
     * the dot with its text, background, animation and shape. A tip popup follows when the item
     * has text for it.
     */
    private void bindTabView(int idx, TabHolder a) {
        IQfqModule module = modules.get(idx);
        QfqModuleConfig config = module.getConfig();
        TabItem tab = TabManager.getInstance().findTabItem(config.getUrl(),
                config.getName());
        if (a != null) {
            View itemView = a.tabView;
            if (itemView != null)
                itemView.setZ(-idx);
        }
        if (tab == null || !config.isShowTabDot())
            return;
        // The item's icon string is used as the dot's text, not as an image.
        TextView dot = a.dotView;
        String icon = tab.icon;
        if (icon != null) {
            dot.setText(icon);
            // 显示红点
            ConstraintSet cs = a.constraintSet;
            if (cs != null) {
                cs.setVisibility(a.dotView.getId(), View.VISIBLE);
                cs.applyTo((ConstraintLayout) a.tabView);
            }
            if (!StringUtils.isEmpty(tab.tag)) {
                try {
                    // tab.tag names a drawable resource. A result of 0 means no resource was
                    // found, and the background is left unchanged.
                    int id = QfqResourceUtil.getDrawableId(getContext(), tab.tag);
                    if (id != 0) {
                        Drawable d = getResources().getDrawable(id);
                        dot.setBackground(d);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isEmpty(tab.label)) {
                try {
                    // tab.label names an animation resource, which runs on the dot.
                    int animid = QfqResourceUtil.getAnimId(getContext(), tab.label);
                    if (animid != 0) {
                        //加载动画资源文件
                        Animation animation = AnimationUtils.loadAnimation(getContext(), animid);
                        if (animation != null) {
                            dot.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // 调整红点的形状
        if (a.constraintSet != null) {
            if (tab.pinned) {
                // With height constrained to 0 and a ratio of "h,1:1", the height follows the
                // width, so a pinned dot is square. Otherwise the ratio is cleared and the height
                // wraps its content.
                a.constraintSet.setDimensionRatio(a.dotView.getId(), "h,1:1");
                a.constraintSet.constrainHeight(a.dotView.getId(), 0);
            } else {
                a.constraintSet.setDimensionRatio(a.dotView.getId(), "");
                a.constraintSet.constrainHeight(a.dotView.getId(), ConstraintSet.WRAP_CONTENT);
            }
            a.constraintSet.applyTo((ConstraintLayout) a.tabView);
        }
        if (!TextUtils.isEmpty(tab.url)) {
            // Posting through the dot view delays the popup by 500 ms, so it is shown after the
            // tab view has been laid out and can serve as its anchor.
            a.dotView.postDelayed(() -> showBadgeDelayed(idx, tab), 500);//展示气泡弹窗
        }
    }

    /**
     * Returns null when the index is outside modules. Otherwise it inflates a holder once per
     * index and caches it: the protruding layout comes first, then the clipped or unclipped layout
     * depending on clipChildren.
     */
    private TabHolder getOrCreateTabHolder(int idx) {
        if (idx < 0 || idx >= modules.size()) {
            return null;
        }
        IQfqModule module = modules.get(idx);
        QfqModuleConfig config = module.getConfig();
        TabHolder holder = tabHolders.get(idx);
        if (holder == null) {
            View itemView;
            if (config.isProtruding()) {
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabHolder(itemView);
            tabHolders.append(idx, holder);
        }
        return holder;
    }

    /**
     * Runs after a tab is selected. It hides the dot and clears tab.icon so bindTabView will not
     * show it again, and it dismisses the popup. For hidden items, it saves the item as JSON under
     * a key built from its title, or from its subtitle when the title is empty.
     */
    private void consumeTabDot(int idx, QfqModuleConfig config) {
        TabItem tab = TabManager.getInstance().findTabItem(config.getUrl(), config.getName());
        if (tab == null || !tab.visible || !config.isShowTabDot()) {
            return;
        }
        if (tab.icon != null) {
            setDotState(idx, View.GONE);
            tab.icon = null;

        }
        if (!TextUtils.isEmpty(tab.url)) {
            updateBadge(idx, tab, false);
        }
        if (tab.hidden) {
            //默认通过title绑定，否者则通过subtitle绑定
            String title = TextUtils.isEmpty(tab.title) ? tab.subtitle : tab.title;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + title, QfqStringUtil.toJson(tab));
        }
    }

    private void onTabClicked(int idx) {
        selectTab(idx, true);
    }

    /**
     * 选中tab
     *
     * @param idx        选择的tab索引
     * @param statisticsEnable 是否允许同步到接口,用户点击同步,程序设置不同步
     */
    private void selectTab(int idx, boolean statisticsEnable) {
        IQfqModule module = modules.get(idx);
        QfqModuleConfig config = module.getConfig();
        boolean b = AdRegistry.getService().isStatEnabled();
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, statisticsEnable);
            if (statisticsEnable && b) {
                module.statistics(true);
            }
            return;
        }

        // Selecting the current tab again does nothing, not even statistics or listener calls.
        if (currentIndex == idx) { // 重复点击
            return;
        }

        modules.get(currentIndex).onModuleSelected(getContext(), false, false); // 原来选中的tab结束
        // The old tab is restyled right after its module is deselected. applyTabStyle reads
        // module.isShowing, so the order of these two calls matters.
        refreshTab(currentIndex);
        module.onModuleSelected(getContext(), true, statisticsEnable); // 新加载模块将被选中
        if (this.onTabSelectedListener != null) {
            this.onTabSelectedListener.onTabSelected(idx);
        }

        // Statistics are sent only for user taps (statisticsEnable) and only when the ad service
        // has them enabled. setCurPosition passes false.
        if (statisticsEnable && b) {
            module.statistics(true);
        }

        refreshTab(idx);
        // currentIndex changes only after both refreshTab calls, so the earlier
        // refreshTab(currentIndex) still points to the tab being left.
        currentIndex = idx;
        consumeTabDot(idx, config);
    }

    private void onTabTextClicked(int idx, View v) {
        onTabClicked(idx);
    }

    private void updateTabHeight() {
        // For example, at density 3 the height is 216 px with the large height or 147 px without
        // it, assuming dpToPx multiplies by the density.
        if (useLargeHeight) {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49);
        }
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int customHeight = tabHeight;
        // MeasureSpec keeps the mode in its top bits and the size in the low bits, so OR-ing in
        // EXACTLY forces the height to tabHeight whatever the parent asked for.
        heightMeasureSpec = customHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void refreshTab(int idx) {
        TabHolder tab = tabHolders.get(idx);
        if (tab == null) {
            return;
        }
        applyTabStyle(tab, idx);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // badgeViews stays null until the first updateBadge call. So tabs are bound on each focus
        // gain until a popup has been shown or dismissed, and after that they are not bound again.
        if (hasWindowFocus && badgeViews == null) {
            // 初始化从url绑定tabItem
            for (int i = 0; i < tabHolders.size(); i++) {
                TabHolder tabView = tabHolders.get(i);
                bindTabView(i, tabView);
            }
        }
    }

    private void onTabContentClicked(int idx, View v) {
        onTabClicked(idx);
    }

    private void onProtrudingIconClicked(int idx, View v) {
        onTabClicked(idx);
    }

    /**
     * Selected or unselected styling follows module.isShowing(), not currentIndex. Click listeners
     * are set again on each call and capture idx.
     */
    private void applyTabStyle(TabHolder holder, int idx) {
        if (idx < 0 || idx >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(idx);
        QfqModuleConfig config = module.getConfig();
        boolean useIconTint = config.isUseIconTint();
        String imageUrl;
        if (module.isShowing()) { // 当前选中tab
            imageUrl = config.getSelectedImg();
            // When a tint is used and there is no selected image, the selected look comes from
            // tinting the normal image with the selected color. With a selected image, the tint is
            // removed.
            if (useIconTint && TextUtils.isEmpty(imageUrl)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            imageUrl = config.getNormalImg();
            holder.iconView.setImageTintList(useIconTint ?
                    ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) :
                    null);
            holder.titleView.setTextColor(parseColorSafe(config.getNormalColor()));
        }
        // In unclipped mode the selected tab grows: a 66dp height, 16dp text and a 48x44dp icon.
        // Other tabs wrap their content with 12dp text and a 32dp icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams lp = holder.tabView.getLayoutParams();
            if (module.isShowing()) {
                lp.height = ScreenUtils2.dpToPx(getContext(), 66);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                ConstraintSet constraintSet = holder.constraintSet;
                if (constraintSet != null) {
                    constraintSet.constrainWidth(holder.iconView.getId(), ScreenUtils2.dpToPx(getContext(), 48));
                    constraintSet.constrainHeight(holder.iconView.getId(), ScreenUtils2.dpToPx(getContext(), 44));
                }
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = ScreenUtils2.dpToPx(getContext(), 32);
                ConstraintSet constraintSet = holder.constraintSet;
                if (constraintSet != null) {
                    constraintSet.constrainWidth(holder.iconView.getId(), size);
                    constraintSet.constrainHeight(holder.iconView.getId(), size);
                }
            }
            holder.tabView.setLayoutParams(lp);
            ConstraintSet cs = holder.constraintSet;
            if (cs != null)
                cs.applyTo((ConstraintLayout) holder.tabView);
        }
        QfqImageUtil.load(holder.iconView, imageUrl, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs take clicks on both the icon and the title. Other tabs take them on the
        // content view.
        if (config.isProtruding()) {
            holder.tabView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener(v -> onProtrudingIconClicked(idx, v));
            holder.titleView.setOnClickListener(v -> onTabTextClicked(idx, v));
        } else {
            if (clipChildren) {
                holder.tabView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(v -> onTabContentClicked(idx, v));
        }
        holder.titleView.setText(config.getTitle());
    }


    private void showBadgeDelayed(int idx, TabItem tab) {
        updateBadge(idx, tab, true);
    }

    /**
     * An empty color gives Color.TRANSPARENT. A string parseColor rejects gives 0, which is the
     * same value, so bad config colors make text and tint invisible instead of throwing.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color))
            return Color.TRANSPARENT;
        int result = 0;
        try {
            result = Color.parseColor(color);
        } catch (IllegalArgumentException ex) {
        }
        return result;
    }

    public void setCurPosition(int index) {
        selectTab(index, false);
    }

    /**
     * Null or empty data is ignored and keeps the current tabs. The height and the start index are
     * read from TabManager before the views are rebuilt.
     */
    public void setData(List<IQfqModule> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        useLargeHeight = TabManager.getInstance().isProtruding();
        currentIndex = TabManager.getInstance().getCurrentIndex();
        updateTabHeight();
        modules = data; // 初始化模块配置
        this.removeAllViews();
        for (int i = 0; i < data.size(); i++) { // 初始化tab视图
            if (clipChildren) {
                Map<String, Object> ext = data.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    // Once a module turns clipping off, the outer check stops later modules from
                    // being checked. The parent also stops clipping, so enlarged tabs can draw
                    // beyond this bar.
                    if (clipChildren != null && !clipChildren) {
                        this.clipChildren = false;
                        ((ViewGroup) this.getParent()).setClipChildren(false);
                        if (ext.get("backgroundColor") != null) {
                            this.setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                        }
                    }
                }
            }
            if (currentIndex == i) {
                IQfqModule module = data.get(i);
                // The start tab is selected without user statistics: statistics(false) is used,
                // and no listener call or refreshTab happens here. Its style comes from
                // applyTabStyle in addTabView.
                module.onModuleSelected(getContext(), true, false);// 启动时选中的tab
                if (AdRegistry.getService().isStatEnabled()) {
                    module.statistics(false);
                }
            }
            data.get(i).getConfig().setTmpPos(i);
            addTabView(i);
        }
    }

    /**
     * Any value other than VISIBLE is treated as GONE, so INVISIBLE also collapses the dot. When
     * hiding, a running dot animation is cancelled first. Nothing changes when the tab root is not
     * a ConstraintLayout.
     */
    public void setDotState(int idx, int visible) {
        TabHolder a = tabHolders.get(idx);
        if (a == null) {
            return;
        }
        if (visible != View.VISIBLE && a.dotView.getAnimation() != null) {
            a.dotView.getAnimation().cancel();
        }
        if (a.constraintSet != null) {
            visible = (visible == View.VISIBLE) ? View.VISIBLE : View.GONE;
            a.constraintSet.setVisibility(a.dotView.getId(), visible);
            a.constraintSet.applyTo((ConstraintLayout) a.tabView);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Returns the first module whose config name equals the given name. It returns null for an
     * empty name or when nothing matches.
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig cfg = module.getConfig();
            if (cfg != null && name.equals(cfg.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Popups are cached per tab index and made only once, so the text comes from the TabItem
     * passed on that first call. Dismissing also removes the popup from the cache, so the next
     * show builds a new one.
     */
    public void updateBadge(int index, TabItem tab, boolean show) {
        TabHolder tabHolder = tabHolders.get(index);
        if (tabHolder == null) {
            return;
        }
        if (badgeViews == null) {
            badgeViews = new SparseArray<>();
        }
        TipPopup badgeView = badgeViews.get(index);
        if (badgeView == null) {
            badgeView = new TipPopup(getContext(), tab.enabled).setTipText(tab.url);
            badgeViews.put(index, badgeView);
        }
        if (show) {
            badgeView.show(tabHolder.tabView);
        } else {
            badgeView.dismiss();
            badgeViews.remove(index);
        }
    }

    /**
     * Holds references to one tab's child views. Views missing from a layout are left null.
     */
    public static class TabHolder {
        public ConstraintSet constraintSet;
        public TextView titleView;
        public ImageView iconView;
        public View contentView;
        public TextView dotView;
        //条目的根信息
        public View tabView;

        public TabHolder(View v) {
            tabView = v;
            iconView = (ImageView) v.findViewById(R.id.iv_icon);
            titleView = (TextView) v.findViewById(R.id.tv_name);
            contentView = v.findViewById(R.id.content);
            dotView = (TextView) v.findViewById(R.id.view_dot);
            if (v instanceof ConstraintLayout) {
                // The constraint set is a copy of the root's constraints at inflation. Every later
                // change made through it takes effect only when applyTo is called on the root.
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) tabView);
            }

        }

    }

    public interface OnTabSelectedListener {

        void onTabSelected(int position);

    }

    /**
     * Builds or reuses the holder for the index, styles it and appends its view. Out-of-range
     * indexes are ignored.
     */
    public void addTabView(int index){
        TabHolder holder = getOrCreateTabHolder(index);
        if (holder == null) {
            return;
        }
        applyTabStyle(holder, index);
        addView(holder.tabView);
    }

    public void selectPage(int index, boolean statisticsEnable){
        selectTab(index, statisticsEnable);
    }

    /**
     * Returns null for an empty list or for an index outside 0 to size - 1, so callers need to
     * check the result.
     */
    public IQfqModule getModule(int index) {//获取容器数据
        if (modules != null && modules.size() > 0) {
            if (index < modules.size() && index > -1) {
                return modules.get(index);
            }
        }
        return null;
    }

}
