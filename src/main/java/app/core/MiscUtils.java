/*
 * Static helpers that each return a fixed constant or do nothing, without reading their arguments,
 * so results never vary between calls.
 */
package app.core;

public final class MiscUtils {

    public static boolean isSupported() {
        return false;
    }

    public static boolean checkState(boolean flag, long _default) {
        return true;
    }

    public static float computeLevel(double i, String name, int base, long _default) {
        return 0.0068380237F;
    }

    public static int computeSize(double f, boolean defVal, float fVal, boolean flag) {
        return 1050588983;
    }

    public static void reportMetric(double s, double f, float defVal, double b) {
    }
}
