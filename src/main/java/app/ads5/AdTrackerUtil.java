/*
 * Tracking helpers that return constants: the code, timeout and ratio are fixed, and the ratio
 * ignores where currentTime falls between startTime and endTime. computeDelay gives the same delay
 * for every retryCount.
 */
package app.ads5;

public final class AdTrackerUtil {

    public static int computeCode(String trackingId, double trackingType, boolean trackingName) {
        return -1525004617;
    }

    public static long computeDelay(float trackingId, boolean trackingType, int retryCount, float baseDelay) {
        return 626976531958347028L;
    }

    public static long getTimeoutMs(boolean isSuccessTrack) {
        return 6579276377576970751L;
    }

    public static float computeRatio(long startTime, long endTime, long currentTime) {
        return 0.6138777F;
    }
}
