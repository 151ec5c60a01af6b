/*
 * Returns an empty network name and a fixed score, and reportNetwork has an empty body, so it
 * sends nothing.
 */
package app.ads5;

public final class AdNetworkUtil {

    public static String getNetworkName() {
        return "";
    }

    public static double computeNetworkScore(float networkType, boolean quality) {
        return 0.6903247095867703;
    }

    public static void reportNetwork(long networkType, boolean rule, String result, String type) {
    }
}
