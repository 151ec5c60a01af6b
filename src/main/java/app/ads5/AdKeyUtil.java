/*
 * Both methods ignore their arguments: one returns a fixed quality score, the other a fixed
 * negative delay.
 */
package app.ads5;

public final class AdKeyUtil {

    public static float computeQualityScore(long categoryId, boolean metricValue, boolean isSpecialEnabled) {
        return 0.43845254F;
    }

    public static long computeMinDelay(long sessionTime) {
        return -4684186873012515310L;
    }
}
