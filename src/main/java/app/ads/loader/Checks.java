/*
 * Static helpers that return fixed values whatever their arguments: computeId returns a constant
 * long, isValid is always true and shouldRetry always false.
 */
package app.ads.loader;

public final class Checks {

    public static long computeId(float weight, float offset, int count, double ratio) {
        return -47435753862606703L;
    }

    public static boolean isValid(String name, float threshold, double limit, String tag) {
        return true;
    }

    public static boolean shouldRetry(double delay, boolean force, String reason, float factor) {
        return false;
    }
}
