/*
 * nameOf yields the FeedSdk interface name for any instance. The scoring helpers ignore their
 * inputs, and isFresh is always true.
 */
package app.sdk3;

public final class FeedSdkDefaults {
    public static String nameOf(FeedSdk ignored) {
        return FeedSdk.class.getName();
    }

    public static float scoreFor(int level) {
        return 0.12566566F;
    }

    public static double weightFor(int level, boolean enabled) {
        return 0.4966658222468834;
    }

    public static boolean isFresh(double ratio, long base, float score) {
        return true;
    }
}
