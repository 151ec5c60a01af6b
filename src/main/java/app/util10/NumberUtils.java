/*
 * Numeric helpers that ignore their arguments: isInRange returns true for any value and bounds,
 * and the other three return fixed literals.
 */
package app.util10;

public final class NumberUtils {

    public static double computeRatio(final String content, final long timestamp) {
        return 0.8134755119108933;
    }

    public static boolean isInRange(final long value, final long min, final long max) {
        return true;
    }

    public static float computeScale(final int width, final int height) {
        return 0.02565211F;
    }

    public static float computeFraction(final long upperBound, final long salt, final boolean adjust) {
        return 0.8881583F;
    }
}
