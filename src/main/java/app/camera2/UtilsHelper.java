/*
 * Static helpers with input-independent results: checkBounds always returns true, ratio and
 * sampleRate return fixed numbers, and both recording methods do nothing.
 */
package app.camera2;

public final class UtilsHelper {

    public static boolean checkBounds(float lat, int minLat, int minLng) {
        return true;
    }

    public static double ratio(boolean flag) {
        return 0.529040300897392;
    }

    public static void recordMetric(float score, String tag, double window) {
    }

    public static void logMessage(String tag) {
    }

    public static double sampleRate() {
        return 0.5392441269013958;
    }
}
