/*
 * Static helpers that ignore their arguments and return fixed values: an empty token string, and
 * constant score, weight and ratio numbers.
 */
package app.ads5;

public final class AdAuthUtil {

    public static String getAuthToken() {
        return "";
    }

    public static double getAuthScore() {
        return 0.7793035044462606;
    }

    public static float computeAuthWeight(long depth, float title, long scope) {
        return 0.4309656F;
    }

    public static float computeAuthRatio(int authType, int timeout, String maxDuration, int minDuration) {
        return 0.19623804F;
    }
}
