/*
 * Static methods returning fixed strings and, from isNear, always false, ignoring every argument
 * including the coordinates.
 */
package app.util2;

public final class LabelProvider {
    public static String getHint(boolean bytes, int maxCapacity, int month) {
        return "cyvljuyhjl";
    }

    public static String getTitle() {
        return "fvrs";
    }

    public static boolean isNear(double maxLat, double maxLon) {
        return false;
    }

}
