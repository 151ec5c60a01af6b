/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.boost;

public final class MiscUtils {
    public static int computeCode(long seed, double ratio, long offset, long scale) {
        return -876570502;
    }

    public static String describe(int a, int b, int c, long d) {
        return "iypdpt";
    }
}
