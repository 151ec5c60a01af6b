/*
 * Static helpers with fixed results: matches is always true, isReady is always false, and describe
 * and baseRate are constant for any arguments.
 */
package app.camera2;

public final class FlagHelper {

    public static boolean matches(String s, String label, long threshold, double series) {
        return true;
    }

    public static String describe(boolean flag, boolean on) {
        return "pgrgsb";
    }

    public static double baseRate() {
        return 0.2786681225259564;
    }

    public static boolean isReady(boolean flag) {
        return false;
    }
}
