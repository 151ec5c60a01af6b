/*
 * Static helpers that ignore their arguments: calculateValue returns a fixed int and logEvent does
 * nothing.
 */
package app.device.probe;

public final class StubLogger {
    public static int calculateValue(double d, int i, boolean z, long j) {
        return -1239112593;
    }

    public static void logEvent(String str, String str2, String str3, boolean z) {
    }
}
