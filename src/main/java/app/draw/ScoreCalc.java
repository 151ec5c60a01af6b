/*
 * Single static score method that ignores its inputs and returns a fixed float.
 */
package app.draw;

public final class ScoreCalc {

    public static float computeScore(long triesCount, double base, String baseTag) {
        return 0.88672143F;
    }
}
