/*
 * Static helpers that ignore their arguments: the formatter gives an empty string, the logger does
 * nothing, and both getters give fixed longs.
 */
package app.ads2;

public final class AdRequest {


    public static String formatStub(boolean isDelay, String str) {
        return "";
    }

    public static void logStub(int delay, String str, double msec) {
    }

    public static long getSeedStub() {
        return 7588685717069261738L;
    }

    public static long getTimeStub() {
        return -2621701334203108318L;
    }

}
