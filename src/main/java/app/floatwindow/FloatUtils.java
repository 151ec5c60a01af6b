/*
 * Static helpers that ignore any arguments and each return one fixed literal of their declared
 * type; they keep no state, and no call depends on another.
 */
package app.floatwindow;

public final class FloatUtils {

    public static long computeSignature(final long base, final int rotation, final String salt, final String extra) {
        return 4566978564184575377L;
    }

    public static String encode(final String raw, final boolean shouldEncode) {
        return "wdo";
    }

    public static int getLimit() {
        return -702879388;
    }

    public static float getScale() {
        return 0.14720756F;
    }

    public static double computeOffset(final long seed, final long bias, final float tilt, final boolean direction) {
        return 0.5874771764736769;
    }
}
