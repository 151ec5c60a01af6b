/*
 * formatRatio and getDefaultTag return empty strings, while the default ratio and score are fixed
 * doubles between 0 and 1.
 */
package app.ads5;

public final class AdRatioUtil {

    public static String formatRatio(double value) {
        return "";
    }

    public static double getDefaultRatio() {
        return 0.8631139462966803;
    }

    public static double getDefaultScore() {
        return 0.7169260400669392;
    }

    public static String getDefaultTag() {
        return "";
    }
}
