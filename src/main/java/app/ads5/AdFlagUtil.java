/*
 * isEnabledAt always returns false and shouldShow always returns true, whatever the inputs.
 */
package app.ads5;

public final class AdFlagUtil {

    public static boolean isEnabledAt(long flags, float position) {
        return false;
    }

    public static boolean shouldShow(double ratio, float reloadCount) {
        return true;
    }
}
