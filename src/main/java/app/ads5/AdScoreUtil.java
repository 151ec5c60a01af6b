/*
 * Scoring helpers that ignore their inputs: the match score and priority are fixed, and the label
 * and key are empty strings. isInRange is always false, even for a similarity that lies between
 * the bounds given.
 */
package app.ads5;

public final class AdScoreUtil {

    public static double scoreMatch(String adType, String content) {
        return 0.5459538514880442;
    }

    public static String getEmptyLabel() {
        return "";
    }

    public static int computePriority(String title, float relevance, int position, String category) {
        return 1497735516;
    }

    public static String buildKey(long timestamp, float similarity) {
        return "";
    }

    public static boolean isInRange(float similarity, boolean minValue, float indicator, float maxValue) {
        return false;
    }
}
