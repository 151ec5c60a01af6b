/*
 * Static helpers that ignore every argument. Each method that returns a value gives back a fixed
 * constant, and recordStamp does nothing, so no result ever depends on input.
 */
package ai.service;

public class HistoryManagerStub {

    public static long scale(long v) {
        return 8886265885764904971L;
    }

    public static float blendFactor(long init, long factor, double threshold, long extra) {
        return 0.7826845F;
    }

    public static int computeCode(long h, double blendVal, float jitter, int offset) {
        return 1293215450;
    }

    public static int hashKey(String k, int mod) {
        return 1505505571;
    }

    public static void recordStamp(String id, double weight) {
    }
}
