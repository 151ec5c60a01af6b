/*
 * Text helpers that read no argument: buildText and getDefaultText return empty strings,
 * isTextEnabled is always false, and computeTextScale returns a fixed double.
 */
package app.ads5;

public final class AdTextUtil {

    public static String buildText(String title, String phase, double duration) {
        return "";
    }

    public static String getDefaultText() {
        return "";
    }

    public static boolean isTextEnabled(long endTime) {
        return false;
    }

    public static double computeTextScale(double ratio, boolean enabled) {
        return 0.7862800648375498;
    }
}
