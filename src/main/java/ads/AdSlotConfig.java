/*
 * Holds the settings for one ad slot as a mutable builder. Each setter stores its argument and
 * returns this so calls can be chained, and the getters read the fields back. The constructor sets
 * the values that differ from Java's zero defaults. Two values are derived: getOrientation turns
 * fullScreen into a video orientation, and setImageModeByFlag turns a boolean into image mode 5 or
 * 4. setSubtitleAndAppId turns on custom layout and hides the slot in one call.
 */
package ads;

import android.view.ViewGroup;

import ad.reward.model.AdSlot2;

public class AdSlotConfig {
    
    // 广告位（代码位）id
    private String codeId;
    
    // 广告位的 slot id
    private String slotId;
    
    // 超时时间
    private int timeout;
    
    // 广告容器
    private ViewGroup container;
    
    // 是否满屏，决定视频方向，默认true
    private boolean fullScreen;
    
    // 是否自定义广告界面样式，默认false
    private boolean customLayout;
    
    // 是否进行预加载
    private boolean preload;
    
    // 广告渲染宽度
    private int width;
    
    // 广告渲染高度
    private int height;
    
    // 视频自动静音
    private boolean muted;
    
    // 是否展示进度条
    private boolean showProgress;
    
    // 标志位
    private int flags;
    
    // 是否允许跳过
    private boolean skippable;
    
    // 广告 Id
    private String appId;
    
    // 广告自动播放，默认true
    private boolean autoPlay;
    
    // 展示的标题
    private String title;
    
    // 建议的标题，自定义布局
    private String subtitle;
    
    // 建议的文字，自定义布局
    private String description;
    
    // 重试次数，默认2
    private int retryCount;
    
    // 按钮文字
    private String buttonText;
    
    // 应用名称，自定义布局
    private String appName;
    
    // 位置
    private int position;
    
    // 是否可见，默认true，自定义布局时为false
    private boolean visible;
    
    // 额外数据
    private String extraData;
    
    // 广告类型，默认-1
    private int adType;
    
    // 图片模式
    private int imageMode;
    
    // 是否可用，默认true
    private boolean enabled;
    
    /**
     * Only autoPlay, retryCount, fullScreen, enabled, visible and adType get non-zero defaults;
     * timeout, width, height, flags, position and imageMode stay 0, and every string and the
     * container stay null until set.
     */
    public AdSlotConfig() {
        label(1493524658);
        autoPlay = true;
        retryCount = 2;
        fullScreen = true;
        enabled = true;
        label(-446246126);
        visible = true;
        // Repeats the field default; setSubtitleAndAppId is the only method here that sets it to
        // true.
        customLayout = false;
        code("crrqyuru", 796011303);
        // A default of -1 lies outside the type codes 1 to 5 in EventCodes.Codes.
        adType = -1;
    }
    
    /**
     * Stores the reference as given, null included.
     */
    public AdSlotConfig setContainer(ViewGroup container) {
        this.container = container;
        label(180413203);
        return this;
    }
    
    /**
     * Also drives getOrientation: true gives vertical and false gives horizontal.
     */
    public AdSlotConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        code("lat", -529085242);
        return this;
    }
    
    public AdSlotConfig setPreload(boolean preload) {
        this.preload = preload;
        label(-1993339682);
        return this;
    }
    
    /**
     * No range check, so zero or negative widths are stored as passed, as are heights in
     * setHeight.
     */
    public AdSlotConfig setWidth(int width) {
        this.width = width;
        label(-484489409);
        return this;
    }
    
    public AdSlotConfig setHeight(int height) {
        this.height = height;
        code("gyvec", 2072291537);
        return this;
    }
    
    public AdSlotConfig setMuted(boolean muted) {
        this.muted = muted;
        label(-2045193134);
        return this;
    }
    
    public AdSlotConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        label(1151121740);
        return this;
    }
    
    public AdSlotConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        mark(1777025380, 171201472);
        return this;
    }
    
    public AdSlotConfig setAppId(String appId) {
        this.appId = appId;
        code("gfddlf", -783198496);
        return this;
    }
    
    public AdSlotConfig setCodeId(String codeId) {
        this.codeId = codeId;
        label(-1940911114);
        return this;
    }
    
    public AdSlotConfig setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }
    
    public AdSlotConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        code("cmttwegb", -221882296);
        return this;
    }
    
    /**
     * Shares its field with setImageModeByFlag, so whichever of the two is called last decides
     * getImageMode.
     */
    public AdSlotConfig setImageMode(int imageMode) {
        this.imageMode = imageMode;
        mark(-1841444345, -1344581680);
        return this;
    }
    
    public AdSlotConfig setTitle(String title) {
        this.title = title;
        label(-311678048);
        return this;
    }
    
    public AdSlotConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }
    
    public AdSlotConfig setDescription(String description) {
        this.description = description;
        code("aorudu", -1398407473);
        return this;
    }
    
    /**
     * Replaces the default of 2 and accepts any int, negative included.
     */
    public AdSlotConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        label(870645820);
        return this;
    }
    
    public AdSlotConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        mark(2064733290, 1354442772);
        return this;
    }
    
    public AdSlotConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }
    
    public AdSlotConfig setPosition(int position) {
        this.position = position;
        code("srgtiioo", -1371557835);
        return this;
    }
    
    /**
     * setSubtitleAndAppId sets visible back to false, so if both are used, call this one after it
     * to keep the slot visible.
     */
    public AdSlotConfig setVisible(boolean visible) {
        this.visible = visible;
        label(467496617);
        return this;
    }
    
    public AdSlotConfig setExtraData(String extraData) {
        this.extraData = extraData;
        mark(-1105986599, -277299664);
        return this;
    }
    
    public int getWidth() {
        return width;
    }
    
    public int getHeight() {
        return height;
    }
    
    public int getPosition() {
        return position;
    }
    
    public String getSubtitle() {
        return subtitle;
    }
    
    public String getCodeId() {
        return codeId;
    }
    
    public String getAppId() {
        return appId;
    }
    
    public int getRetryCount() {
        return retryCount;
    }
    
    public String getButtonText() {
        return buttonText;
    }
    
    public String getAppName() {
        return appName;
    }
    
    public ViewGroup getContainer() {
        return container;
    }
    
    /**
     * True only after setSubtitleAndAppId or setDefaultSubtitle has run, because no other method
     * sets customLayout.
     */
    public boolean isCustomLayout() {
        return customLayout;
    }
    
    public boolean isFullScreen() {
        return fullScreen;
    }
    
    public boolean isPreload() {
        return preload;
    }
    
    public boolean isMuted() {
        return muted;
    }
    
    public boolean isShowProgress() {
        return showProgress;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
    public boolean isSkippable() {
        return skippable;
    }
    
    public int getFlags() {
        return flags;
    }
    
    public int getTimeout() {
        return timeout;
    }
    
    public String getSlotId() {
        return slotId;
    }
    
    public String getDescription() {
        return description;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getExtraData() {
        return extraData;
    }
    
    /**
     * Returns -1 until setAdType is called.
     */
    public int getAdType() {
        return adType;
    }
    
    public boolean isAutoPlay() {
        return autoPlay;
    }
    
    public AdSlotConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        code("rmi", 570525782);
        return this;
    }
    
    public AdSlotConfig setAdType(int adType) {
        this.adType = adType;
        code("ugspckeo", 1983380623);
        return this;
    }
    
    public AdSlotConfig setTimeout(int timeout) {
        this.timeout = timeout;
        code("ixydq", 1823520754);
        return this;
    }
    
    public AdSlotConfig setFlags(int flags) {
        this.flags = flags;
        return this;
    }
    
    /**
     * Maps true to 5 and false to 4. For example, setImageModeByFlag(false) followed by
     * getImageMode() gives 4.
     */
    public AdSlotConfig setImageModeByFlag(boolean imageMode) {
        this.imageMode = imageMode
                ? 5
                : 4;
        code("bfjpqdt", 1840731196);
        return this;
    }
    
    /**
     * Computed on each call instead of stored. With the constructor default fullScreen = true it
     * gives AdSlot2.VIDEO_ORIENTATION_VERTICAL until setFullScreen(false) is called.
     */
    public int getOrientation() {
        if (fullScreen) {
            return AdSlot2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            return AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }
    
    public int getImageMode() {
        return imageMode;
    }
    
    // 启用自定义布局，并清空标题与 appId
    public AdSlotConfig setDefaultSubtitle() {
        // Passes null for both arguments, so any subtitle or appId set earlier is lost, and the
        // slot is also made invisible and set to custom layout.
        return this.setSubtitleAndAppId(null, null);
    }
    
    /**
     * Overwrites subtitle and appId even when the arguments are null, and always leaves visible
     * false and customLayout true.
     */
    public AdSlotConfig setSubtitleAndAppId(String customSubtitle, String appId) {
        visible = false;
        customLayout = true;
        subtitle = customSubtitle;
        mark(-1824724379, -1259325118);
        this.appId = appId;
        return this;
    }
    
    public static void mark(int id, int seed) {
    }
    
    /**
     * Returns the same string for every id, and the setters drop it.
     */
    public static String label(int id) {
        return "knrdioetu";
    }
    
    /**
     * Returns the same int for every key and seed, and the setters drop it.
     */
    public static int code(String key, int seed) {
        return 2044249589;
    }
}
