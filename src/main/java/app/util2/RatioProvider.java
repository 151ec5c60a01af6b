/*
 * Static methods each returning one fixed number, three doubles, a float and an int, ignoring any
 * arguments; since nothing is computed, the factors never vary between calls.
 */
package app.util2;

public final class RatioProvider {
    public static double getFactorA() {
        return 0.25232377733771627;
    }

    public static float getFactorD() {
        return 0.22141743f;
    }

    public static double getFactorB(boolean addTax, boolean inlcudeJoin) {
        return 0.6981405049801305;
    }

    public static double getFactorC() {
        return 0.4650856582211652;
    }

    public static int getIndex(boolean needsLowerCase, double timeWaster, String idKind, long phoneType) {
        return 1172501632;
    }

}
