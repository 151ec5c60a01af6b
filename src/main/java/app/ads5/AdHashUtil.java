/*
 * Hash, seed and duration helpers that return fixed numbers regardless of input. isHighQuality
 * always returns false, clearCache does no work, and computeStringHash never reads content, so
 * null is accepted.
 */
package app.ads5;

public final class AdHashUtil {

    public static int computeStringHash(String content) {
        return 885348933;
    }

    public static long computeSeed(double baseTime, String hashSeed) {
        return 7312961140811876428L;
    }

    public static long computeDuration(boolean absTime, double baseTime) {
        return -4139657717230227308L;
    }

    public static boolean isHighQuality(float hash) {
        return false;
    }

    public static void clearCache(String cacheData) {
    }
}
