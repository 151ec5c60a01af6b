/*
 * Text helpers that ignore their arguments, giving an empty string, a fixed ratio and two fixed
 * int codes.
 */
package app.ads3;

public final class TextUtil {

    public static String formatText(long min, boolean isRich, long color, String text) {
        return "";
    }

    public static double computeRatio(String a, String b, double base, double x) {
        return 0.7170054056820049;
    }

    public static int getTextLength(boolean b) {
        return -2105229526;
    }

    public static int getTextCode() {
        return 579883572;
    }
}
