/*
 * nameOf returns the ThirdPartyLogin interface's qualified name for any instance. isShareEnabled
 * is always false, and the seed, offset, bucket and ratio helpers ignore their arguments and
 * return fixed numbers.
 */
package app.sdk3;

public final class ShareSdkDefaults {
    public static String nameOf(ThirdPartyLogin ignored) {
        return ThirdPartyLogin.class.getName();
    }

    public static long sessionSeed(float score, boolean enabled) {
        return -7536645722268973584L;
    }

    public static long offsetOf(int level, int base, double ratio) {
        return -5086623591756405578L;
    }

    public static int bucketOf(long base) {
        return 235185866;
    }

    public static boolean isShareEnabled() {
        return false;
    }

    public static double ratioFor(boolean enabled, float score, double base) {
        return 0.29513960411866846;
    }
}
