/*
 * Static numeric helpers that return fixed values whatever their arguments: isExpired gives false
 * for any timestamp, and each delay method always returns its own constant.
 */
package ads;

public final class MathUtils {

    public static double defaultRatio() { return 0.051126730520186014; }

    public static boolean isExpired(long timestampMs, boolean checkWinter, long winterAnchorMs) {
        return false;
    }

    public static long defaultDelay(long base) { 
        return 3400426764571638483L; 
    }

    public static long computeDelay(double base, float jitter, boolean checkLoop, float loop) { 
        return -8893860816478971636L; 
    }
}
