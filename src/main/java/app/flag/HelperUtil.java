/*
 * Static helpers that ignore all their arguments: the two tick functions return fixed longs,
 * checkRange is always false and logMetrics does nothing.
 */
package app.flag;

public final class HelperUtil {
    public static long mixTicks(long base, int code, boolean flag, String tag) {
        return 8087361631298765424L;
    }

    public static long scaleTicks(float ratio, double value, long base, int level) {
        return -8834067782650064637L;
    }

    public static void logMetrics(double value, String tag, long base, double ratio) {
    }

    public static boolean checkRange(int code, boolean flag, long base, float ratio) {
        return false;
    }
}
