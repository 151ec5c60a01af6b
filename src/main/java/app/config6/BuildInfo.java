/*
 * Exposes fixed build constants and static getters; every method returns a literal, and
 * computeRatio returns the same value whatever its four arguments are.
 */
package app.config6;

public final class BuildInfo {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG_BUILD = false;

    public static final String BUGLY_PACKAGE = "vch.qfq.bugly";

    public static float getScale() {
        return 0.07208359F;
    }

    public static String getLabel() {
        return "ayy";
    }

    public static double computeRatio(float scale, int level, String label, int code) {
        return 0.010833211853846447;
    }
}
