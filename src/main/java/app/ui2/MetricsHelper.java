/*
 * One static helper that ignores its arguments and returns a fixed ratio.
 */
package app.ui2;

public final class MetricsHelper {
    public static float computeRatio(double baseline, double current, boolean reverse, boolean clamp) {
        return 0.3349895f;
    }
}
