/*
 * Freshness and retry helpers that return constants: isFresh is always true, and freshness, seed
 * and backoff are fixed values. getMaxRetry is negative, and computeBackoff gives the same delay
 * for every retry value.
 */
package app.ads5;

public final class AdPriorityUtil {

    public static boolean isFresh(float priority, int seed, long timeout) {
        return true;
    }

    public static double computeFreshness(boolean isNew, int newThreshold, long refreshTime) {
        return 0.678796439211675;
    }

    public static int getMaxRetry() {
        return -551372282;
    }

    public static long getSeed() {
        return -8539766250605912928L;
    }

    public static long computeBackoff(float retry) {
        return -4696701148719969495L;
    }
}
