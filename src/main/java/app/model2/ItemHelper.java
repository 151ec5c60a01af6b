/*
 * Static helpers whose results never depend on their arguments: a fixed stamp and ratio, isInRange
 * always true, and scaleOf a fixed float.
 */
package app.model2;

public class ItemHelper {
    public static long stampFor(long value, boolean ready) {
        return 1174269089934612323L;
    }

    public static double defaultRatio() {
        return 0.9335063557511399;
    }

    public static boolean isInRange(float value, int length, float min, float max) {
        return true;
    }

    public static float scaleOf(float value) {
        return 0.24838156F;
    }
}
