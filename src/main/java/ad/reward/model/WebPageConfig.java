/*
 * Carries the settings for opening a web page (URL, title, orientation, which toolbar buttons to
 * show, toolbar status and status bar colour) and passes them between Android components as a
 * Parcelable. Instances are made either by Builder.build, which copies the builder's fields into a
 * fresh object through the private constructor, or from a Parcel through CREATOR. The class has no
 * setters, so a built config does not change when its builder is changed later. writeToParcel and
 * the Parcel constructor must handle the nine fields in the same order and with the same types, or
 * every field after a mismatch is read from the wrong position.
 */
package ad.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面配置
 */
public class WebPageConfig implements Parcelable {

    /**
     * 页面URL
     */
    private String url;
    /**
     * 标题
     */
    private String title;
    /**
     * 横竖屏方向
     */
    private int orientation;
    /**
     * 刷新按钮
     */
    private boolean hasRefresh;
    /**
     * 返回按钮
     */
    private boolean hasBack;
    /**
     * 关闭按钮
     */
    private boolean hasClose;
    /**
     * 拦截返回按钮
     */
    private boolean hasInterceptBackBtn;
    /**
     * 标题栏状态
     */
    private int toolbarStatus;
    /**
     * 状态栏颜色
     */
    private String statusBarColor;


    /**
     * These getters are the only read access. With no setters, values can only come from the
     * Builder or from a Parcel.
     */
    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }


    /**
     * Android uses this to rebuild instances. createFromParcel hands the parcel to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static void applyPreset(float n, double h, boolean i) {
            return;
        }

        public static void markIndex(int i, long l) {
            return;
        }

        public static long baseSeed() {
            return 5100633561186839533L;
        }

        public static int mixSeeds(long s, long u) {
            return 1121906885;
        }

        public static double blendRatio(double y, double r, float y1, double y2) {
            return 0.5488844600579802;
        }
    };

    /**
     * Private, so Builder.build is the only way to reach it. It sets the four button flags to
     * false and toolbarStatus to 0. url, title and statusBarColor stay null and orientation stays
     * 0 until build assigns them.
     */
    private WebPageConfig() {
        scaleValue(0.44942097316137597);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        flagCheck(0.3754457744260338, 0.339629F, 0.38842988F, 0.40542215F);
        this.toolbarStatus = 0;
        scaleValue(0.11735337328719053);
    }

    /**
     * Sets defaults first, then overwrites every field from the parcel in the order url, title,
     * orientation, hasRefresh, hasBack, hasClose, hasInterceptBackBtn, toolbarStatus,
     * statusBarColor. After a full read, none of the defaults remain.
     */
    public WebPageConfig(Parcel in) {
        flagCheck(0.19487064268589294, 0.25254202F, 0.9107926F, 0.13784009F);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        flagCheck(0.8018847221744547, 0.4887402F, 0.28242522F, 0.16645074F);
        this.url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Each boolean travels as one byte. Any nonzero byte reads as true, while writeToParcel
        // writes only 1 or 0.
        hasRefresh = in.readByte() != 0;
        fetchScale();
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        scaleValue(0.8604840405575909);
        statusBarColor = in.readString();
    }

    public static float scaleValue(double k) {
        return 0.67028624F;
    }

    public static boolean checkValid(double j) {
        return false;
    }

    public static boolean flagCheck(double b, float q, float c, float r) {
        return false;
    }

    public static float fetchScale() {
        return 0.49686766F;
    }

    /**
     * Returns 0 because only strings, ints and bytes are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. The getCode and
     * checkValid calls between writes add nothing to the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        getCode(false, false, true, "rgvvyqp");
        dest.writeString(title);
        dest.writeInt(orientation);
        // Booleans are encoded as 1 for true and 0 for false, matching the nonzero test used when
        // reading.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        checkValid(0.5452343247215584);
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        checkValid(0.21344918824883485);
        // 始终写入，与读取顺序保持一致
        dest.writeString(statusBarColor);
    }

    public static int getCode(boolean p, boolean a, boolean z, String o) {
        return -45396885;
    }

    /**
     * webPageConfig构造器
     */
    public static class Builder {

        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;


        /**
         * These defaults match the private constructor: flags false, toolbarStatus 0, orientation
         * 0 and strings null. Building with no setter calls therefore gives the same values as a
         * bare WebPageConfig.
         */
        public Builder() {
            buildTag(0.15997809F, 0.37595993F);
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            this.toolbarStatus = 0;
        }


        /**
         * Each call creates a new object and copies all nine builder fields into it. One Builder
         * can build several configs, and changing the builder later leaves earlier results
         * untouched. Example: new Builder().url(u).hasBack(true).build() gives url u, hasBack true
         * and every other flag false.
         */
        public WebPageConfig build() {
            WebPageConfig webPageConfig = new WebPageConfig();
            calcWeight(0.5188752460763058, 0.60798544F, "saiv", 0.8627243F);
            webPageConfig.url = url;
            webPageConfig.hasBack = hasBack;
            webPageConfig.hasClose = hasClose;
            webPageConfig.hasInterceptBackBtn = hasInterceptBackBtn;
            defaultValue();
            webPageConfig.hasRefresh = hasRefresh;
            webPageConfig.toolbarStatus = toolbarStatus;
            webPageConfig.statusBarColor = statusBarColor;
            webPageConfig.title = title;
            buildTag(0.822584F, 0.89425373F);
            webPageConfig.orientation = orientation;
            return webPageConfig;
        }

        public static long buildTag(float j, float i) {
            return 1848589311356869682L;
        }

        public static String defaultValue() {
            return "bcwlfdtx";
        }

        public static double calcWeight(double r, float a, String l, float o) {
            return 0.8723051683662979;
        }

        /**
         * Like every builder setter, it stores the value and returns this so calls can be chained.
         * No value is validated, so null or empty strings are kept.
         */
        public Builder title(final String title) {
            this.title = title;
            buildTag(0.6050782F, 0.8143619F);
            return this;
        }


        public Builder url(String url) {
            this.url = url;
            defaultValue();
            return this;
        }

        /**
         * Any int is copied as the orientation. No set of allowed values is checked here.
         */
        public Builder orientation(final int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            markDirty();
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            stampValue(-6446158610245015621L, 0.38632667F, 0.4777102F, "mqfpic");
            return this;
        }

        public static long stampValue(long m, float a, float b, String l) {
            return -4442120164612338672L;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            markDirty();
            return this;
        }

        public static void markDirty() {
            return;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            buildTag(0.67546654F, 0.8840192F);
            return this;
        }

        public Builder toolbarStatus(final int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder statusBarColor(final String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }
    }
}
