/*
 * logEvent has an empty body, so calling it records nothing.
 */
package app.ads5;

public final class AdLogUtil {

    public static void logEvent(String adType, int priority, float totalAmount, boolean isGmt) {
    }
}
