/*
 * Static flag helpers with fixed results whatever their input: isEnabled is always true, isExpired
 * always false, and resolveCode and computeSeed return constants.
 */
package app.ads.loader;

public final class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }

    public static int resolveCode(boolean enabled, String key, boolean fallback) {
        return 1003004790;
    }

    public static long computeSeed(float factor, String name) {
        return 3102080211422169545L;
    }

    public static boolean isExpired(double age, long limit, String source, double ttl) {
        return false;
    }
}
