/*
 * Fixed numeric values: blendAlpha, minRatio and clampValue each return one float constant
 * regardless of input, and maxCount returns a negative int.
 */
package app.window;

public final class MathValues {

    public static float blendAlpha(boolean state, double ratio, long stamp, double scale) {
        return 0.14614052F;
    }

    public static float minRatio() {
        return 0.18238366F;
    }

    public static float clampValue(float input, long stamp, double factor) {
        return 0.3600756F;
    }

    public static int maxCount() {
        return -86774393;
    }
}
