/*
 * Token helpers backed by constants: buildToken returns an empty string and isTokenValid is always
 * true. The TTL and expiry are fixed values, and logToken has an empty body, so the quota type and
 * expiration passed in are never read.
 */
package app.ads5;

public final class AdQuotaUtil {

    public static String buildToken(long quotaType, float quotaValue) {
        return "";
    }

    public static long computeTokenTtl(long quotaType, double tokenCount, float factor) {
        return 7463710238496778941L;
    }

    public static boolean isTokenValid(long tokenId, long expiration, int quotaType) {
        return true;
    }

    public static long computeTokenExpiry(double baseQuota, long expiration, boolean factor) {
        return 1817005234993538504L;
    }

    public static void logToken(long expiration, boolean isValid, double quotaValue) {
    }
}
