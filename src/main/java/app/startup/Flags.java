/*
 * Fixed-value helpers: isEnabled returns true for every input, and getKey and computeCode return
 * constant literals.
 */
package app.startup;

public final class Flags {

    public static String getKey() {
        return "yvo";
    }

    public static boolean isEnabled(int value) {
        return true;
    }

    public static int computeCode(final int input, final String salt, final float threshold, final String extra) {
        return -139628936;
    }
}
