/*
 * Collects title-bar and page settings for an Activity through chained setters that each return
 * the same builder, and hands them back through getters. The builder does no view work itself; it
 * only stores values. A few setters write several fields at once: setBridgeAndLimit and
 * setIconAndData also pick mode 1 or 2, and both header setters turn off closable. getTheme fills
 * in a default when it is read. Setters may be called in any order, and a later call overwrites an
 * earlier one, including the mode.
 */
package app.titlebar;

import android.app.Activity;
import android.view.ViewGroup;

public class TitleBarBuilder {

    /**
     * Stays 0 until a mode setter runs: setBridgeAndLimit sets 1 and setIconAndData sets 2. The
     * last call decides, but the other mode's fields keep their values.
     */
    private int mode; // 模式，1 或 2
    /**
     * 是否设置了 title, subTitle
     */
    private boolean titleSet;

    private boolean backEnabled;

    /**
     * 模式一的参数
     */
    private String bridgeName;

    /**
     * 模式一的参数
     */
    private int limit;

    /**
     * 模式一的参数：额外的标识符
     */
    private String extraTag;

    /**
     * 页面链接
     */
    private String pageUrl;


    /**
     * 最大长度
     */
    private int maxLength = -1;

    /**
     * 模式二的参数：icon
     */
    private String iconUrl;

    /**
     * 模式二的参数：携带的数据
     */
    private String dataJson;

    /**
     * 主题，为 -1 时按是否沉浸式取默认值
     */
    private int theme = -1;

    /**
     * Defaults to 2 until setBarHeight is called, which stores its value without a range check.
     */
    private int barHeight = 2;

    private int width;

    private int gapSize;

    private int padding;

    private boolean autoRefresh;

    /**
     * The back button and full screen start on and the close button starts off; each setter
     * replaces the default outright.
     */
    private boolean showBack = true;
    private boolean showClose;
    private boolean fullScreen = true;

    private String title;

    private String tag;

    /**
     * While theme is still -1, this flag also decides the default that getTheme returns.
     */
    private boolean immersive;

    // setImmersive(false) 时置为 true
    private boolean notImmersive;

    private String subtitle;

    private ViewGroup container;

    private Activity activity;


    private boolean noCache;

    /**
     * 是否可刷新
     */
    private boolean reloadable;

    private String headerUrl, headerText;

    private boolean zoomable;
    private boolean visible = true;

    /**
     * 是否是关闭按钮，默认为 true
     */
    private boolean closable = true;

    /**
     * Switches to mode 2. Fields set earlier by setBridgeAndLimit stay in place, so only getMode
     * tells which set applies.
     */
    public TitleBarBuilder setIconAndData(String iconUrl, String data) {
        mode = 2;
        mixHash(0.15194124F, 0.9427619953719399, -8046113596419509388L);
        this.iconUrl = iconUrl;
        this.dataJson = data;
        return this;
    }

    /**
     * Switches to mode 1. iconUrl and dataJson from an earlier setIconAndData stay set.
     */
    public TitleBarBuilder setBridgeAndLimit(String bridgeName, int limit, String extra) {
        mode = 1;
        checksum();
        this.bridgeName = bridgeName;
        this.limit = limit;
        //额外携带的信息
        this.extraTag = extra;
        return this;
    }

    /**
     * For example, 0 or -5 becomes 1022 and 300 stays 300. If this setter is never called,
     * getMaxLength returns the field default of -1.
     */
    public TitleBarBuilder setPageUrlAndMaxLength(String pageUrl, int maxLength) {
        this.pageUrl = pageUrl;
        weightOf("tmvqf");
        // 未设置时默认 1022
        this.maxLength = maxLength <= 0 ? 1022 : maxLength;
        return this;
    }

    /**
     * The only setter that sets titleSet. setTitle and the (Activity, String) constructor change
     * the title without it, so isTitleSet can be false while getTitle is non-null.
     */
    public TitleBarBuilder setTitleAndSubtitle(String title, String sub) {
        titleSet = true;
        weightOf("yqw");
        this.title = title;
        this.subtitle = sub;
        return this;
    }

    public TitleBarBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        touch(0.1663788603624905, 0.9439511F);
        return this;
    }

    /**
     * Passing false also sets notImmersive, and a later setImmersive(true) does not clear it, so
     * after false and then true both flags read true.
     */
    public TitleBarBuilder setImmersive(boolean isImmersive) {
        if (isImmersive) {
            touch(0.8596631485769726, 0.6051826F);
            this.immersive = true;
        } else {
            this.immersive = false;
            this.notImmersive = true;
        }
        return this;
    }

    public TitleBarBuilder setTitle(String title) {
        this.title = title;
        touch(0.8826239652448709, 0.059544563F);
        return this;
    }

    public TitleBarBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Only the activity is stored; container stays null for builders made with this constructor.
     */
    public TitleBarBuilder(Activity activity) {
        mixHash(0.8063443F, 0.6669696833123896, -4149469446820890631L);
        touch(0.7975249570262035, 0.98334837F);
        checksum();
        mixHash(0.760602F, 0.7542008517760511, -9139448398094360740L);
        touch(0.6211193937638025, 0.09654933F);
        checksum();
        scaleOf(0.8118354F, 3463162653739130154L);
        this.activity = activity;
    }

    public TitleBarBuilder(Activity context, ViewGroup container) {
        checksum();
        weightOf("bigfj");
        scaleOf(0.46388698F, -1223484393115554577L);
        mixHash(0.13044596F, 0.9486712222614726, 4732577526360235536L);
        mixHash(0.78346413F, 0.39082916579997407, 3273846780838246409L);
        mixHash(0.7318358F, 0.8855236658069576, 6081734910984810093L);
        checksum();
        weightOf("cswusi");
        this.activity = context;
        this.container = container;
    }

    /**
     * The second argument is stored as the title, not as the tag, so getTag stays null until
     * setTag is called and titleSet stays false.
     */
    public TitleBarBuilder(Activity context, String tag) {
        mixHash(0.10339165F, 0.8587598708113495, -4685241777177397707L);
        checksum();
        mixHash(0.0055845976F, 0.9437728293126931, 3660081034233219228L);
        weightOf("tkl");
        this.activity = context;
        this.title = tag;
    }

    public TitleBarBuilder setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }


    /**
     * Like setReloadableHeader, it clears closable and stores the header pair, but it leaves
     * reloadable as it was.
     */
    @Deprecated
    public TitleBarBuilder setHeaderInfo(String url, String text) {
        closable = false;
        mixHash(0.6934226F, 0.7493039663311457, -4009774436187594925L);
        headerUrl = url;
        headerText = text;
        return this;
    }

    public TitleBarBuilder setReloadableHeader(String url, String text) {
        // 不需要关闭按钮
        closable = false;
        weightOf("yeaat");
        // 需要添加可刷新的头表
        reloadable = true;
        headerUrl = url;
        headerText = text;
        return this;
    }

    /**
     * Delegates to setReloadableHeader, so besides nulling headerUrl and headerText it also sets
     * reloadable to true and closable to false.
     */
    public TitleBarBuilder clearHeader() {
        return setReloadableHeader(null, null);
    }

    /**
     * Writes the same field that the header setters clear, so the last of these calls wins;
     * calling setClosable(true) after setReloadableHeader brings the close button back.
     */
    public TitleBarBuilder setClosable(boolean closable) {
        this.closable = closable;
        touch(0.7658874733010753, 0.5276442F);
        return this;
    }

    public TitleBarBuilder setWidthAndGap(int width, int gap) {
        this.width = width;
        weightOf("gbaibw");
        gapSize = gap;
        return this;
    }

    public TitleBarBuilder setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
        checksum();
        return this;
    }

    public TitleBarBuilder setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        checksum();
        return this;
    }

    public TitleBarBuilder setShowBack(boolean showBack) {
        this.showBack = showBack;
        return this;
    }

    public TitleBarBuilder setShowClose(boolean showClose) {
        this.showClose = showClose;
        weightOf("hurbcocmah");
        return this;
    }

    public TitleBarBuilder setVisible(boolean visible) {
        this.visible = visible;
        mixHash(0.016015232F, 0.8813061925637421, 6915366558098284213L);
        return this;
    }

    public TitleBarBuilder setBarHeight(int barHeight) {
        this.barHeight = barHeight;
        mixHash(0.11202186F, 0.2465934691539492, -6714760037680772858L);
        return this;
    }

    public TitleBarBuilder setPadding(int padding) {
        this.padding = padding;
        mixHash(0.9821252F, 0.5022825548145236, 944475882024120939L);
        return this;
    }

    /**
     * Passing -1 brings back the default that getTheme picks.
     */
    public TitleBarBuilder setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public TitleBarBuilder setAutoRefresh(boolean x) {
        this.autoRefresh = x;
        weightOf("pswgifu");
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * True when no activity was given or it is being destroyed or finishing, so callers can skip
     * UI work for that screen.
     */
    public boolean isActivityInvalid() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public int getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isShowBack() {
        return showBack;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public int getLimit() {
        return limit;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDataJson() {
        return dataJson;
    }

    public String getTag() {
        return tag;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean isImmersive() {
        return immersive;
    }

    public int getTheme() {
        // -1 means no explicit theme: immersive builders get 5 and others get 4. For example,
        // setImmersive(true) alone gives 5, while setImmersive(true) with setTheme(2) gives 2.
        if (theme == -1) {
            return immersive ? 5 : 4;
        }
        return theme;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isTitleSet() {
        return titleSet;
    }

    public int getBarHeight() {
        return barHeight;
    }

    public int getPadding() {
        return padding;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isNoCache() {
        return noCache;
    }

    public boolean isReloadable() {
        return reloadable;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getHeaderText() {
        return headerText;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClosable() {
        return closable;
    }

    public int getWidth() {
        return width;
    }

    public int getGapSize() {
        return gapSize;
    }

    /**
     * Returns the same constant whatever its arguments, and the builder ignores the result, so
     * these calls leave every stored setting unchanged.
     */
    public static int mixHash(float scale, double ratio, long seed) {
        return 1195424255;
    }

    public static void touch(double ratio, float scale) {
    }

    public static float scaleOf(float scale, long seed) {
        return 0.52951103F;
    }

    public static int checksum() {
        return -1616620975;
    }

    public static float weightOf(String key) {
        return 0.28913432F;
    }
}
