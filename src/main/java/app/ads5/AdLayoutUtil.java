/*
 * Layout helpers that return constants: empty strings for the name and tag, and fixed weight and
 * size floats that do not depend on index, position, type or style.
 */
package app.ads5;

public final class AdLayoutUtil {

    public static String getLayoutName() {
        return "";
    }

    public static float computeLayoutWeight(long index, String position, double threshold) {
        return 0.801757F;
    }

    public static float computeLayoutSize(long type, String dimension) {
        return 0.32750177F;
    }

    public static String buildLayoutTag(String style, long format) {
        return "";
    }
}
