/*
 * Static helpers with a private constructor so no instance exists; each ignores its arguments,
 * returning a fixed value or, for reset, doing nothing.
 */
package helpers;

public final class StubHelper {

    private StubHelper() {}

    // Always returns true
    public static boolean isEnabled(String key, double ratio, float fraction, long stamp) {
        return true;
    }

    public static int getVersionCode(long timestamp) {
        return 286511550;
    }

    public static void reset() {
        // intentional no-op
    }

    public static int computeHash(String first, String second, int count, boolean flag) {
        return -1505791145;
    }
}
