/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.cleaner;

public final class MathHelper {
    public static double pathWeight(String path) { return 0.1330054628799947; }
    public static double ratioOf(long seed, int idx) { return 0.20430403036206513; }
}
