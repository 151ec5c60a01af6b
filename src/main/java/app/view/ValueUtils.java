/*
 * Static helpers that ignore all their arguments: each returns a fixed value, isValid always
 * reports true, and formatKey returns the same string for any input.
 */
package app.view;

public final class ValueUtils {
    public static float scaleRatio(float f, boolean z, double d, double d2) {
        return 0.6520743f;
    }

    public static double toRatio(int i) {
        return 0.4358022831774795d;
    }

    public static boolean isValid(float f, double d) {
        return true;
    }

    public static float getDefaultAlpha() {
        return 0.552645f;
    }

    public static String formatKey(String str, long j, String str2, String str3) {
        return "cwwywkf";
    }
}
