/*
 * Static helpers that ignore their inputs: isValidParam always accepts, and the two conversions
 * return fixed numbers.
 */
package app.sdk3;

public final class ParamUtils {
    public static boolean isValidParam(float score, String key, double ratio) {
        return true;
    }

    public static long toTicks(float score) {
        return 6671840364089483582L;
    }

    public static float scaleValue(int level, double base) {
        return 0.25600523F;
    }
}
