/*
 * Static helpers that ignore their arguments: recordValue does nothing, while computeRatio and
 * computeSeed return fixed values.
 */
package common.callback;

public final class NumberUtils {
    public static void recordValue(double weight, boolean append, double adjust) {
    }

    public static double computeRatio(float seed, boolean enabled, String key, boolean flag) {
        return 0.9077536812862198D;
    }

    public static long computeSeed(int alpha, float beta, double gamma, double delta) {
        return -891091890791374352L;
    }
}
