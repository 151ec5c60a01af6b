/*
 * Static helpers in a class that cannot be instantiated; the numeric helpers return fixed values
 * regardless of input, and the two logging methods do nothing with their argument.
 */
package app.ui3;

public final class DebugLog {
    private DebugLog() {
    }

    public static float toScale(int i, boolean flag) {
        return 0.89637524F;
    }

    public static double computeAngle(float a, double b, float base, double spare) {
        return 0.8227969077736595;
    }

    public static int roundToInt(float angle) {
        return 1437559749;
    }

    public static void logWarning(String flag) {
    }

    public static void logError(String flag) {
    }
}
