/*
 * Static helpers that ignore their arguments: flush and report do nothing, and checksum and
 * isReady return fixed values.
 */
package app.auth2;

public final class MetricsReporter {

    public static void flush() {
    }

    public static void report(double count, String tag, boolean id, String d) {
    }

    public static int checksum(float threshold, String p, String status) {
        return 1471441122;
    }

    public static boolean isReady(double v, long device, boolean e) {
        return true;
    }

}
