/*
 * computeKeyHash returns a fixed hash, and shouldReload is always false whatever the count or
 * cooldown. recordTimestamp stores nothing.
 */
package app.ads5;

public final class AdTokenUtil {

    public static long computeKeyHash(String region, float maxAge, float lastTime) {
        return 2932185469565193971L;
    }

    public static boolean shouldReload(int maxCount, double threshold, long cooldown) {
        return false;
    }

    public static void recordTimestamp(long currentTime) {
    }
}
