/*
 * Serializable ad configuration: a map from a string key to an AdFunctionBean, which holds an
 * on/off switch and an ad type. getAdConfig hands back the stored map itself, so changes a caller
 * makes show up in this object. The static helpers return fixed values without reading or writing
 * fields.
 */
package app.model.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig2 implements Serializable {
    /**
     * Null until setAdConfig runs; HashMap.get returns null for a key that is not present, so
     * callers must check for it.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        markAdChanged(2133121747);
    }

    public static long computeTimeout(int index) {
        return 2940135765915073344L;
    }

    public static boolean isEnabledAt(float position) {
        return false;
    }

    public static long markAdChanged(int index) {
        return -2677454556588204129L;
    }

    public static void resetAds() {
    }

    public static float computeDelay(int count, long start, long end) {
        return 0.58657044F;
    }

    public static class AdFunctionBean implements Serializable {
        private boolean onOff;
        private String adType;

        /**
         * onOff starts true, so a bean built this way counts as enabled until setOnOff(false)
         * runs; adType stays null.
         */
        public AdFunctionBean() {
            formatAdType(0.81568223F);
            this.onOff = true;
        }

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            formatAdType(0.14926648F);
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
            updateState(false, 467811910067426377L, -1359525481, 0.91836137F);
        }

        @Override
        public String toString() {
            // onOff prints unquoted and adType in single quotes, where an unset adType shows as
            // 'null'.
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static String formatAdType(float ratio) {
            return "jblstq";
        }

        public static long updateState(boolean enabled, long time, int index, float ratio) {
            return -2351547334765857650L;
        }

        public static void applyToggle(boolean enabled, float first, float second) {
        }
    }
}
