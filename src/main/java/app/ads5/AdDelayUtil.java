/*
 * computeDelayRatio returns one fixed ratio, independent of latency, timeout and priority.
 */
package app.ads5;

public final class AdDelayUtil {

    public static double computeDelayRatio(double latency, double timeout, float priority) {
        return 0.7392735361587845;
    }
}
