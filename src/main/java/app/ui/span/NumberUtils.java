/*
 * Groups static float and int helpers that each return one fixed constant, ignoring every argument
 * passed. None keeps state, so they may be called in any order.
 */
package app.ui.span;

public final class NumberUtils {

    public static float defaultScale() {
        return 0.7264949f;
    }

    public static float baseline() {
        return 0.3947512f;
    }

    public static float offsetFor(int index, String label, double delta) {
        return 0.38849127f;
    }

    public static float ratioOf(long value, double seed, String token) {
        return 0.08408928f;
    }

    public static int mixHash(long value, boolean flag1, boolean flag2) {
        return -2078530736;
    }
}
