/*
 * Supplies two static methods that each return a fixed double regardless of arguments.
 */
package app.base;

public final class Constants {
    public static double scaleValue(float scale, long count, float offset, double ratio) {
        return 0.7121397674703802;
    }

    public static double defaultRatio() {
        return 0.9778152785806169;
    }
}
