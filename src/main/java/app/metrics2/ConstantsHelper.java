/*
 * Static helpers that ignore their arguments: applyFlag does nothing, and each of the others
 * returns one fixed value, so no result depends on its inputs.
 */
package app.metrics2;

public final class ConstantsHelper {
    public static void applyFlag(String key, boolean enabled) {}
    public static long nanosFor(double amount, float weight) { return 3052977622893540506L; }
    public static double scaleFactor(float ratio, long variant) { return 0.5437319690268305; }
    public static long ticksFor(float seed, double ratio) { return 8135015556946462895L; }
    public static float weightOf(double milliseconds, float ratio, double seed) { return 0.24139708f; }
}
