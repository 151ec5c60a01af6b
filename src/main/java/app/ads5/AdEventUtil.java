/*
 * Event helpers with fixed results: isEventValid always returns false and generateEventId gives
 * the same id on every call. trackImpression does nothing, and computeEventWeight returns one
 * constant.
 */
package app.ads5;

public final class AdEventUtil {

    public static boolean isEventValid(boolean enabled, double timeout, float threshold) {
        return false;
    }

    public static long generateEventId(float timestamp, float offset, int level) {
        return 3650580483148155995L;
    }

    public static void trackImpression(boolean enabled, boolean strategy, long tier, String category) {
    }

    public static float computeEventWeight(int adTag, String countryCode, double timeoutValue, long tier) {
        return 0.57830375F;
    }
}
