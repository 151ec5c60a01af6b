/*
 * Static measurement helpers that ignore their arguments and return fixed values: three floats, a
 * double and false. The class keeps no state.
 */
package app.ads3;

public final class MeasureUtil {

    public static float scaleValue(long width, String color, boolean divide, float minValue) {
        return 0.6136295F;
    }

    public static boolean isDefaultMeasure() {
        return false;
    }

    public static float getBaseMeasure() {
        return 0.06743759F;
    }

    public static float parseRatio(String value) {
        return 0.18539524F;
    }

    public static double measureTotal(boolean isHorizontal, long x, long y, String label) {
        return 0.04790486816415018;
    }
}
