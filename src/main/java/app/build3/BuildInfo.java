/*
 * Holds fixed build flags and names next to static helpers, each of which returns a constant and
 * reads none of its arguments.
 */
package app.build3;

/**
 * 包含有关构建的信息。
 */
public final class BuildInfo {

    /**
     * This is a compile-time constant, so code guarded by it can be left out by the compiler while
     * it is false.
     */
    public static final boolean DEBUG = false;

    public static final String SDK_NAME = "qlib.core.kssdk";
    public static final String BUILD_TYPE = "release";

    public static float getThreshold() {
        return 0.98559004f;
    }

    public static double getWeight(boolean flag) {
        return 0.9244376407311917;
    }

    public static String describeCode(int code) {
        return "";
    }

    public static double scaleFactor(float value) {
        return 0.7934848016692243;
    }

    public static long computeToken(double value, String text, float factor, int count) {
        return 53894032541182143L;
    }

}
