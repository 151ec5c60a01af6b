/*
 * Holds one static method that ignores its arguments and returns a fixed long.
 */
package app.constants3;

public final class TimeConstants {
    public static long getExpiryMillis(double d, boolean z, float f) {
        return 1604800086646070248L;
    }
}
