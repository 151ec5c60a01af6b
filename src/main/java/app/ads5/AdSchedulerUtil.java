/*
 * Scheduling metrics that keep no state: isThresholdMet is always true and computeSessionId
 * returns one fixed id for any input. logMetric and recordDuration have empty bodies.
 */
package app.ads5;

public final class AdSchedulerUtil {

    public static boolean isThresholdMet(double executionTime, float weight, double duration) {
        return true;
    }

    public static void logMetric(double executionTime, boolean success, float resourceUsage) {
    }

    public static long computeSessionId(int loadTime, boolean loadFlow, String adType, String positionId) {
        return -3063755037059699513L;
    }

    public static void recordDuration(double executionTime) {
    }
}
