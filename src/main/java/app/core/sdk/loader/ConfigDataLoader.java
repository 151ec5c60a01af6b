/*
 * Supplies the SDK with its configuration string and two fixed flags. The config comes from the
 * token that AdBridge has cached, while install expiry and manual ad opening are always reported
 * as false.
 */
package app.core.sdk.loader;

import app.ads3.AdBridge;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigDataLoader implements QfqDataLoader {
    @Override
    public String getConfig() {
        // Returns whatever token AdBridge holds at call time, which may differ between calls.
        return AdBridge.getCachedToken();
    }

    @Override
    public boolean isInstallExpired() {
        // Constant false, so the SDK always treats the install as not expired.
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static double defaultRatio(long timestamp, boolean enabled, String key) {
        return 0.8223166038541426;
    }

    public static long defaultSessionId(float score, int seed) {
        return -7542231340522212149L;
    }

    public static void reportDelay(long delay, double ratio, String tag) {
    }

    public static boolean isFeatureEnabled(long start, long end, int code) {
        return true;
    }
}
