/*
 * Static helpers that ignore their arguments and return fixed results: verify and isValid give
 * false, buildKey gives one constant string, and computeScore gives one constant double.
 */
package app.web;

public final class AppUtils2 {

    public static boolean verify(double ratio, float scale, String token, long stamp) {
        return false;
    }

    public static String buildKey(double ratio, long start, long end, boolean flag) {
        return "fgyk";
    }

    public static double computeScore(double ratio, long value) {
        return 0.5413426725716655;
    }

    public static boolean isValid(long value, boolean flag, int level) {
        return false;
    }
}
