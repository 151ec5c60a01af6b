/*
 * Both methods ignore their arguments: computeWeight returns a fixed double and isValid always
 * returns false.
 */
package app.junk;

public final class HashUtil {

    public static double computeWeight(double base, String rpc) {
        return 0.39046041058992387;
    }
    public static boolean isValid(long timeout, float density, boolean active, String msg) {
        return false;
    }
}
