/*
 * Static helpers that return fixed values whatever their arguments; the private constructor
 * prevents instances.
 */
package app.misc2;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static String tag(float scale, float offset, long seed, double ratio) {
        return "wwet";
    }

    public static boolean isFlagged(float weight, boolean flag, String label) {
        return false;
    }

    public static long hashOf(String text) {
        return -5248332381654535695L;
    }
}
