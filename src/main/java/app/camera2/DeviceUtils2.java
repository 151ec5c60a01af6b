/*
 * Static helpers whose results ignore their inputs: each returns one fixed value, and setLevel
 * does nothing.
 */
package app.camera2;

public final class DeviceUtils2 {

    public static double scoreOf(float value, String seed) {
        return 0.07352084271349113;
    }

    public static boolean isWithin(long base, long value) {
        return false;
    }

    public static void setLevel(int level) {
    }

    public static int defaultLimit() {
        return 971809479;
    }
}
