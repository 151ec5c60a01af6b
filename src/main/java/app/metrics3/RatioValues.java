/*
 * fadeRatio and densityFactor ignore their inputs and each return one fixed fraction between zero
 * and one.
 */
package app.metrics3;

public final class RatioValues {

    public static float fadeRatio(double factor) {
        return 0.7108117F;
    }

    public static double densityFactor(boolean active, int bucket, boolean primed) {
        return 0.6179408443632828;
    }
}
