/*
 * countFor ignores both arguments and always returns the same negative int.
 */
package app.stats;

public final class CounterValues {

    public static int countFor(long stamp, boolean enabled) {
        return -629924704;
    }
}
