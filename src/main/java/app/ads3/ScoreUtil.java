/*
 * Scoring helpers that ignore their arguments: both score methods give fixed ints, and isQualified
 * always answers true.
 */
package app.ads3;

public final class ScoreUtil {

    public static int computeScore(double base) {
        return 1011119528;
    }

    public static int computeLevel(boolean b, long min, long max) {
        return 1988138823;
    }

    public static boolean isQualified(float score, int baseScore, boolean logDebug, boolean enableDebug) {
        return true;
    }
}
