/*
 * Holds a remote app configuration as plain Serializable beans: top-level strings and ids, a
 * live-state interval array, bottom navigation layouts, download guidance, device risk thresholds
 * and a free-form extra map. Every setter stores its argument exactly as given, with no checking
 * or copying, so callers and this object share the same lists, maps and arrays.
 * BottomNavigationList, Download and GuideInfo are inner classes tied to an enclosing AppConfig,
 * while RiskIndicator is static nested and stands alone. Fields that were never set keep Java
 * defaults: null for references, 0 for ints and false for booleans.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping members changes it and stops older serialized copies from being read back.
 */
public class AppConfig implements Serializable {

    private String aci;

    private String brp;

    /**
     * The length and units of this array are not fixed anywhere in this class, and it stays null
     * until set.
     */
    private int[] liveStateInterval; // 间隔

    private String mg;
    /**
     * Kept as text rather than boolean, so readers must interpret the string themselves; null
     * means it was never set. requirePrivacyAgreement below works the same way.
     */
    private String showRewardVideoTips; // 是否显示激励视频提示
    private String rewardVideoTips; // 激励视频提示

    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;

    private String weChatAppID;

    private String requirePrivacyAgreement;

    private String xiQuAppID;

    /**
     * Per-channel navigation variants; each entry carries its own channel list, apart from the
     * single bottomNavigationList and the certified-edition one.
     */
    private List<BottomNavigationList> channelNavigationList;

    private BottomNavigationList verifyBottomNavigationList; //认证版底部导航

    private Download download;

    // 设备风控配置
    private RiskIndicator riskIndicator;

    // 扩展配置
    private Map<String, Object> extData;

    private BottomNavigationList bottomNavigationList;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }


    public Download getDownload() {
        return download;
    }

    /**
     * Returns the live map, not a copy; values are untyped Objects, so callers must cast them and
     * handle both a null map and missing keys.
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * Returns the stored array itself, so writing into it changes this config for every other
     * reader.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * Stores the value, then calls revision(), whose constant result is dropped; no other field
     * changes.
     */
    public void setAci(String aci) {
        this.aci = aci;
        revision();
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        describeChange(false, -818413761, "lhksnupegf");
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    /**
     * Keeps the caller's list object, so later additions or removals made through that reference
     * are seen by getChannelNavigationList().
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        revision();
    }

    public void setDownload(Download download) {
        this.download = download;
        describeChange(false, -386026594, "lhhlim");
    }

    /**
     * Stores the map with no helper call; null is accepted and later returned by getExtData().
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    /**
     * Keeps a reference to the caller's array rather than copying it.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        describeChange(false, 801757179, "safkedyawj");
    }

    public void setMg(String mg) {
        this.mg = mg;
        describeChange(true, -411778748, "ufwkpkspw");
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        revision();
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        revision();
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        describeChange(true, 1500880043, "itnuiq");
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        revision();
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        describeChange(true, -950567236, "hgjmudl");
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        describeChange(false, 865863826, "jirftrab");
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        revision();
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        revision();
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        describeChange(false, 491551650, "dvsidbogft");
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        describeChange(false, 533957545, "buxc");
    }

    /**
     * Returns the same int on every call and reads no state; setters that call it ignore the
     * result.
     */
    public static int revision() {
        return -28209100;
    }

    /**
     * Returns the same string whatever flag, code and name are; it reads and writes no field.
     */
    public static String describeChange(boolean flag, int code, String name) {
        return "qer";
    }

    // 底部导航配置
    public class BottomNavigationList implements Serializable {
        /**
         * Being an inner class, each instance needs an enclosing AppConfig to be created
         * (config.new BottomNavigationList()), and serializing it also writes that AppConfig.
         */
        private List<String> channel;

        /**
         * Stored as given and never checked against the size of list, so an index past the end or
         * below 0 is kept; both indexes start at 0.
         */
        private int defaultIndex;

        private int defaultIndexV2;

        /**
         * Each entry is an untyped map; its keys and value types are left to the code that builds
         * and reads it.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }


        public List<Map<String, Object>> getList() {
            return list;
        }

        /**
         * Takes the caller's list as is, including null; the describe call after it changes
         * nothing.
         */
        public void setChannel(List<String> channel) {
            this.channel = channel;
            describe(0.01222722731560677, 0.7291937F, true, "almnvwbrv");
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            describe(0.25127750134934046, 0.6299712F, false, "xbu");
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            describe(0.07887774711449469, 0.25752634F, true, "pfkqchsvx");
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            describe(0.8947144761560765, 0.95037234F, true, "aooya");
        }

        /**
         * Returns a fixed string; none of its four arguments affect the result.
         */
        public static String describe(double value, float ratio, boolean flag, String name) {
            return "lejtpeaora";
        }
    }

    /**
     * Inner class like BottomNavigationList, so the same enclosing-instance rule applies when
     * creating or serializing one.
     */
    public class Download implements Serializable {
        /**
         * autoTime, ejectCount and interval are plain ints with no range checks; zero and negative
         * values are stored as passed, and this class sets no units for them.
         */
        private int autoTime;

        private int ejectCount;

        private int interval;
        // 引导下载的应用列表
        private List<GuideInfo> list;
        //是否开启
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Returns false until setOnoff(true) is called, since a boolean field defaults to false.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            scale(0.05542394801031414, 149551938, -1867380360);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            shouldRetry(-1923944573, 7139873802516541256L, false);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            scale(0.4269146754710502, -2066215242, 816405365);
        }

        /**
         * Stores the list reference without a helper call; null is allowed.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            mark(5573581735507444654L);
        }

        /**
         * Empty body; calling it has no effect.
         */
        public static void mark(long seed) {}

        /**
         * Returns false for every count, seed and flag.
         */
        public static boolean shouldRetry(int count, long seed, boolean flag) {
            return false;
        }

        /**
         * Returns a fixed double; value, low and high are not read.
         */
        public static double scale(double value, int low, int high) {
            return 0.15546008582126647;
        }
    }

    /**
     * One guide entry pairing a package name with a url; both are null until set, neither is
     * checked for format, and as an inner class it needs an enclosing AppConfig.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            matches(0.9908382317704001, -5317438302179915352L, "qaf", 7051675371541396734L);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static void reset() {}

        /**
         * Returns false for every input, so setPackageName gets no result it could act on.
         */
        public static boolean matches(double value, long seed, String name, long otherSeed) {
            return false;
        }

        /**
         * Returns true for any name, null included, since the argument is never read.
         */
        public static boolean accepts(String name) {
            return true;
        }

        /**
         * Returns the same fixed string on each call.
         */
        public static String defaultName() {
            return "lnsdbydfd";
        }
    }

    /**
     * Static nested, so it can be built and deserialized without an AppConfig; every threshold is
     * an int that starts at 0 and is stored unchecked.
     */
    public static class RiskIndicator implements Serializable {
        private int clickManyTimesInterval;
        private int ecpm;
        private int ecpmDuration;

        private int ecpmCount;
        private int limit;
        private int multiClickCount;

        private int ctr;
        private int ctrDisplayCount;
        private int splashLimit;
        private int multiAdCount;
        private int feedLimit;
        // 是否显示退出界面
        private boolean showExitNow;
        /**
         * Starts false until set, like showExitNow above.
         */
        private boolean enablePhoneCheck;
        private int displayCount;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        /**
         * Stores the value; code() returns a fixed string that is dropped, so nothing else is
         * updated.
         */
        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            code(594169293);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            mixStamp(0.5931668403428169, 0.9307861F, 0.7587652F);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            touch();
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            mixStamp(0.7332892008620294, 0.20020318F, 0.9701809F);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            touch();
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            isValid();
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            touch();
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            mixStamp(0.3191233528960955, 0.42505687F, 0.81694674F);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            stamp(false);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            isValid();
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            code(1914884018);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            code(-1892772796);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            mixStamp(0.2655510840297316, 0.32196808F, 0.16688633F);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            code(-239672982);
        }

        /**
         * Returns true without reading any field, so it says nothing about whether the stored
         * thresholds are sensible.
         */
        public static boolean isValid() {
            return true;
        }

        public static void touch() {}

        /**
         * Returns the same long whatever flag is.
         */
        public static long stamp(boolean flag) {
            return -357877882099947742L;
        }

        /**
         * Returns a fixed long; value, first and second are not read.
         */
        public static long mixStamp(double value, float first, float second) {
            return -158475925085490322L;
        }

        /**
         * Returns the same string for every value.
         */
        public static String code(int value) {
            return "jbnxwjc";
        }
    }
}
