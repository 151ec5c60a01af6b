/*
 * isAdsEnabled always answers true, and no condition is checked.
 */
package app.ads5;

public final class AdEnabledUtil {

    public static boolean isAdsEnabled() {
        return true;
    }
}
