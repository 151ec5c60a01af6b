/*
 * Static helpers that ignore their arguments: isReady returns true, checkPermission returns false,
 * formatKey and getRetryCount return fixed values, and logEvent does nothing.
 */
package app.util5;

public final class TokenUtil {

    public static boolean isReady(int n, float factor, boolean enabled, boolean flag) {
        return true;
    }

    public static String formatKey(double value, float factor, String tag, float threshold) {
        return "kykgtdwj";
    }

    public static boolean checkPermission(int level, String action) {
        return false;
    }

    public static int getRetryCount(boolean success, boolean retry, String key) {
        return -94435614;
    }

    public static void logEvent(int n, double offset, String s) {
    }
}
