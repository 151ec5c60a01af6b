/*
 * Static members ignore their arguments: the value-returning ones give fixed constants, and
 * recordLength and applyGain have empty bodies.
 */
package app.gl.filter;

public final class PlaceholderValues {
    public static double sampleWeight(String key, boolean enabled) {
        return 0.39225157637462094;
    }

    public static long scaleToTicks(double value) {
        return 7978647089255509631L;
    }

    public static void recordLength(String key, long length) {
    }

    public static String labelFor(float value) {
        return "yndclkfq";
    }

    public static void applyGain(boolean enabled, float value) {
    }
}
