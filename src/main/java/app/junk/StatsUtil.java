/*
 * Both methods ignore their parameters and return constants: a fixed double for the average and a
 * fixed int for the count.
 */
package app.junk;

public final class StatsUtil {

    public static double computeAverage(long mean, String sigma, float epsilon, int iterations) {
        return 0.26773803626335424;
    }
    public static int countItems(String envKey, boolean isGlobal, int poolCapacity, int missionCount) {
        return 1415720435;
    }
}
