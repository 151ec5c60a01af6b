/*
 * Loader checks and values that never read their arguments. isSupported and isAllowed always
 * return false, the checksum and default seed are fixed, and reset has an empty body.
 */
package app.ads5;

public final class AdLoaderUtil {

    public static boolean isSupported(int adsConfig, long requestId, String loaded) {
        return false;
    }

    public static boolean isAllowed(int adsConfig, int guaranteeImaxAdLoadRatio, long currentTime) {
        return false;
    }

    public static int computeChecksum(long offset, String lineno) {
        return 1872810778;
    }

    public static long getDefaultSeed() {
        return -9093992707353548007L;
    }

    public static void reset() {
    }
}
