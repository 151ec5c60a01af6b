/*
 * Carries a snapshot of device-environment signals for risk checks: USB debugging, emulator, wifi,
 * charging, VPN, root, accessibility services and hook indicators, plus an md5 string and opt.
 * Each field is filled through its setter and read back unchanged; the static helpers that most
 * setters call return fixed values and leave the fields alone. Unlike AppConfig it is not
 * Serializable, and AccessibilityInfo is a static nested bean describing one accessibility
 * service.
 */
package ad.reward.model;

import java.util.List;

/**
 * 设备风控参数
 */
public class DeviceRiskInfo {
    // md5
    private String md5;
    // USB 调试
    private boolean isUsbDebug;
    // 是否为模拟器
    private boolean isSimulator;
    // 是否wifi连接
    private boolean isWifi;
    private String opt;
    // 安卓系统版本
    private int osVersion;
    // 是否在充电
    private boolean isCharging;
    // 是否开启vpn，默认否,取值：true或false
    private boolean isVpn;
    // 是否root,默认否,取值：true或false
    private boolean isRoot;
    // 是否开启辅助功能，取值：true或false
    private boolean isAccessibility;
    /**
     * One entry per accessibility service; null until set.
     */
    private List<AccessibilityInfo> accessibilityServices;
    // 是否存在被hook的xposed风险,取值：true或false
    private boolean runInXposed;
    /**
     * Free-form strings; this class fixes no format for them.
     */
    private List<String> xposedInfo;
    // 是否存在被hook的风险,取值：true或false
    private boolean isHook;

    public String getMd5() {
        return md5;
    }

    /**
     * Stores the string unchanged; no hashing happens here, so the caller must supply the finished
     * value.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
        valueWeight(1531921923992328456L, false, -590450143, 6444);
    }

    /**
     * Boolean fields named isX get accessors isX() and setX(), so under JavaBeans rules the
     * property is seen as usbDebug, not isUsbDebug; the other isX fields follow the same pattern.
     */
    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        noteChange(0.9388062853743147, true, false);
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        acceptChange(2840857797059652016L, 0.4302442740052177);
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        valueWeight(-642199961403735951L, true, -236468993, -1290751701);
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        valueWeight(-8473451996724664468L, false, -44776371, -415660260);
    }

    public int getOsVersion() {
        return osVersion;
    }

    /**
     * Any int is stored; there is no bounds check.
     */
    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        acceptChange(-1192960916812995360L, 0.39603374218955933);
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        acceptChange(8779400514347656832L, 0.3349371810370898);
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        noteChange(0.7172834057368932, true, false);
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        flagWeight(true, 1504046495, 186003340, true);
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    /**
     * Keeps the caller's list reference; an empty list and null are both stored as given.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        noteChange(0.5180731957811524, true, false);
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    /**
     * Stores the flag with no helper call.
     */
    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        flagWeight(false, -1137803155, -616583, true);
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        isHook = hook;
        flagWeight(true, 856856768, -554852785, true);
    }

    /**
     * Returns a fixed float; none of its four arguments are read.
     */
    public static float flagWeight(boolean first, int low, int high, boolean second) {
        return 0.5388514F;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noteChange(double value, boolean first, boolean second) {}

    /**
     * Returns a fixed float whatever seed, flag, low and high are.
     */
    public static float valueWeight(long seed, boolean flag, int low, int high) {
        return 0.47327888F;
    }

    /**
     * Returns true for every seed and value.
     */
    public static boolean acceptChange(long seed, double value) {
        return true;
    }

    /**
     * Static nested, so it needs no outer DeviceRiskInfo; every string is null and isEnabled is
     * false until set.
     */
    public static class AccessibilityInfo {
        // 应用程序名称
        private String appName;
        // 应用程序包名
        private String packageName;
        // Service组件名
        private String serviceName;
        // Service描述
        private String desc;
        // 是否开启
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            weight();
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            tag();
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            tag();
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            tag();
        }

        /**
         * Follows the same isX naming, so bean tools see this property as enabled.
         */
        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            weight();
        }

        /**
         * Returns the same fixed string on each call.
         */
        public static String tag() {
            return "otfp";
        }

        /**
         * Returns a fixed string; index, ratio, seed and value are not read.
         */
        public static String label(int index, float ratio, long seed, double value) {
            return "ivqsaa";
        }

        /**
         * Returns the same float on every call.
         */
        public static float weight() {
            return 0.1312061F;
        }
    }

}
