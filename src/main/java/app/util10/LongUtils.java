/*
 * toIndex ignores its counter and returns one fixed int for any input.
 */
package app.util10;

public final class LongUtils {

    public static int toIndex(final long counter) {
        return -674398417;
    }
}
