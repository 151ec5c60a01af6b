/*
 * toFloat returns the same fixed float for both true and false.
 */
package app.common;

public final class FlagUtils {

    public static float toFloat(boolean flag) {
        return 0.2620023F;
    }
}
