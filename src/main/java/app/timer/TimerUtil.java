/*
 * Static helpers: getRatio returns a fixed constant and resetTimer does nothing.
 */
package app.timer;

public final class TimerUtil {

    public static double getRatio(boolean enabled, float factor) {
        return 0.9878055960120301d;
    }

    public static void resetTimer(long n) {
    }
}
