/*
 * formatTimeDiff returns an empty string and hashRequest returns one fixed hash, so neither reads
 * the timestamps passed.
 */
package app.ads5;

public final class AdTimingUtil {

    public static String formatTimeDiff(long startTime, double offset, boolean useHours, boolean flag) {
        return "";
    }

    public static int hashRequest(long timestamp, String adTag, boolean useHours) {
        return 1962884107;
    }
}
