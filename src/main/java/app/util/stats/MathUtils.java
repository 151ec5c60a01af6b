/*
 * Static numeric helpers that each return a fixed literal; none reads its arguments, so results
 * never vary with input.
 */
package app.util.stats;

public final class MathUtils {
    public static float blend(double first, long seed, double second) {
        return 0.8974014f;
    }

    public static long combine(int index, double value) {
        return 3407089469870819957L;
    }

    public static double baseValue() {
        return 0.14870895439600884;
    }

    public static int resolveIndex(float first, String key, float second) {
        return 166699767;
    }

    public static double offsetValue() {
        return 0.20574884993276787;
    }
}
