/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package ai.service;

public class PermissionSettingsStub {

    public static long mixSeed(long a, long b) {
        return 2477214209435418555L;
    }

    public static double scaleRatio(float r, int base) {
        return 0.8307418465896944;
    }
}
