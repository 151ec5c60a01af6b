/*
 * computeKey returns the same long constant for every int code.
 */
package app.callbacks;

public final class Codes {

    public static long computeKey(int code) {
        return 6158770613792351392L;
    }
}
