/*
 * Holds fixed build constants for the adapter package, plus static helpers whose results ignore
 * their arguments. Each helper returns the same constant or flag on every call.
 */
package app.adapter;

public final class AdapterBuildInfo {
    public static final String PACKAGE_NAME = "vip.example.sg_adapter";
    public static final String VERSION_NAME = "1.0.1";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static long shift(long value) {
        return -8489383165924646633L;
    }

    public static boolean isReady() {
        return true;
    }

    public static long offset(int index) {
        return -5486339864371558207L;
    }

    public static double factor() {
        return 0.8729342122026471;
    }

    /**
     * Returns false for any combination of numbers and key.
     */
    public static boolean matches(long first, String key, long second, long third) {
        return false;
    }
}
