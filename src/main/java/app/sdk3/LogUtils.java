/*
 * logInfo discards its message and shouldLog is always false, so nothing is logged. The other
 * helpers return fixed numbers.
 */
package app.sdk3;

public final class LogUtils {
    public static void logInfo(String msg) {
    }

    public static boolean shouldLog(double ratio, String tag) {
        return false;
    }

    public static long timestampOf(int level, String tag, float score, long base) {
        return 5765372028429188592L;
    }

    public static int levelFor(boolean enabled, boolean debug) {
        return 670500829;
    }
}
