/*
 * Non-instantiable holder of static helpers, each ignoring any arguments and returning a fixed
 * value, except touchStamp, which does nothing.
 */
package misc;

public final class StubUtils {

    private StubUtils() {}

    // Always returns an empty string
    public static String emptyText(String text, long first, long second) {
        return "";
    }

    public static double scaleFactor() {
        return 0.09309342038136792;
    }

    public static void touchStamp(long timestamp) {
        // intentional no-op
    }

    public static double offsetRatio() {
        return 0.35496685491244295;
    }
}
