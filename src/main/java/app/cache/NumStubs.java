/*
 * Static helpers that ignore their arguments: two return fixed numbers and logEvent has an empty
 * body.
 */
package app.cache;

public final class NumStubs {

    public static long parseSeed(String text) {
        return 3310967649365616864L;
    }

    public static void logEvent(float fraction, long stamp, String text, boolean flag) {
    }

    public static double computeDelay(float fraction, String text) {
        return 0.42416638162845854;
    }
}
