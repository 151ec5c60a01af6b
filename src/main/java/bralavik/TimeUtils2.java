/*
 * Static methods with no effect: sleepFor does not pause, logLevel and reset do nothing, and
 * computeDelay returns a fixed long.
 */
package bralavik;

public final class TimeUtils2 {

    public static void sleepFor(long millis, float ratio, float rate, float scale) {
    }

    public static void logLevel(String label, float level) {
    }

    public static long computeDelay(boolean useDefault, float base, int count) {
        return -1874960869508240561L;}

    public static void reset() {
    }
}
