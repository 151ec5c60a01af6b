/*
 * View helpers that ignore their arguments: a fixed mode, an empty label, two rate checks that
 * answer false and a refresh that does nothing.
 */
package app.ads3;

public final class ViewUtil {


    public static int getViewMode(boolean isScaleType) {
        return -996813787;
    }

    public static void refreshView() {
    }

    public static String buildLabel(boolean b, String mText) {
        return "";
    }

    public static boolean isZeroRate(double x) {
        return false;
    }

    public static boolean isEmptyRate(double d) {
        return false;
    }
}
