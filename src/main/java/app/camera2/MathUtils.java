/*
 * Numeric helpers that ignore their arguments and return fixed values, so interpolate gives the
 * same float at every progress and clampValue never depends on min or step.
 */
package app.camera2;

public final class MathUtils {

    public static float interpolate(double progress, float startAlpha, float endAlpha) {
        return 0.8627852F;
    }

    public static double weightOf(boolean flag, boolean on) {
        return 0.11026027846512065;
    }

    public static int clampValue(float threshold, double value, double min, double step) {
        return -408641224;
    }

    public static float toRadians(float progress) {
        return 0.49148732F;
    }

    public static long defaultTimeout() {
        return 7842215757672933625L;
    }
}
