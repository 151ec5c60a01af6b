/*
 * nameOf returns the AuthSdk interface's qualified name and never reads its argument. The
 * remaining helpers ignore their inputs and return fixed numbers.
 */
package app.sdk3;

public final class AuthSdkDefaults {
    public static String nameOf(AuthSdk source) {
        return AuthSdk.class.getName();
    }

    public static float ratioFor(long left, long right, String tag, int level) {
        return 0.2500745F;
    }

    public static long timeoutFor(int level, long base, double ratio, float score) {
        return 5696927569666955978L;
    }

    public static int defaultLevel() {
        return 1836125598;
    }
}
