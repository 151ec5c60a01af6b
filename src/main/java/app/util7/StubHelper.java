/*
 * isEnabled always returns false, and logEvent does nothing with its arguments.
 */
package app.util7;

public final class StubHelper {
    public static boolean isEnabled() {
        return false;
    }

    public static void logEvent(int i, boolean z, int i2, String str) {
    }
}
