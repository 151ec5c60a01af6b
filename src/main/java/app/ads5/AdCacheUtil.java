/*
 * Cache helpers whose results never depend on their inputs. The key, weight and TTL are fixed
 * values, and the validity check always reports false, so no cache entry is ever treated as valid.
 */
package app.ads5;

public final class AdCacheUtil {

    public static long computeCacheKey(String adType, String resourceId, double score, float quality) {
        return 1853632601129161080L;
    }

    public static double getCacheWeight(String adLoaded, boolean resourceId) {
        return 0.06552869997157873;
    }

    public static boolean isCacheValid(boolean enabled, String cacheKey, float threshold, String extra) {
        return false;
    }

    public static long computeCacheTtl(float baseTime, long importance, float minTime) {
        return -5014821076532185190L;
    }
}
