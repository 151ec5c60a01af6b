/*
 * Static helpers that ignore their arguments: formatValue, ratioOf and clampValue return fixed
 * values, so clampValue does not depend on value, and noop and recordEvent do nothing.
 */
package app.sdk3;

public final class ValueUtils {
    public static String formatValue(long base, double ratio, float score, boolean flag) {
        return "plwybilsdm";
    }

    public static float ratioOf(long base, double ratio, float score) {
        return 0.07078028F;
    }

    public static double clampValue(double value, int level, double base) {
        return 0.8730810938156617;
    }

    public static void noop() {
    }

    public static void recordEvent(String name, int level, long base) {
    }
}
