/*
 * Static helpers that ignore their arguments and return fixed values; isSupported returns false
 * whatever its inputs.
 */
package app.norrelia;

public final class AdUtils {
    public static String getTag() {
        return "pus";
    }

    public static double measure(int i, String flag, String tag) {
        return 0.78062686252201;
    }

    public static boolean isSupported(boolean strong, int payload, boolean something) {
        return false;
    }

    public static double scoreFor(float baseWeight) {
        return 0.5733261140015775;
    }
}
