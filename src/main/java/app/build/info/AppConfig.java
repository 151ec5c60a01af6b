/*
 * Holds fixed build metadata as compile-time constants, plus four static helpers that each return
 * a fixed literal whatever arguments they are given.
 */
package app.build.info;

public final class AppConfig {
    /**
     * These are static final primitives and strings, so Java inlines them into callers at compile
     * time; callers must be recompiled to see a changed value.
     */
    public static final boolean debugMode = false;
    public static final String buildType = "release";
    public static final String moduleName = "plib.core.red_packet.ali";
    public static final String versionCode = "101";
    public static final String versionName = "1.0.1";

    /**
     * Returns the same constant for every input; neither argument is read.
     */
    public static int hashOf(double value, long seed) {
        return -1023680471;
    }

    public static boolean matches(long value, int index, String key, float ratio) {
        return false;
    }

    public static float weightOf(String key, int index, boolean flag, double value) {
        return 0.032143295F;
    }

    public static double scale(int first, double value, int second, int third) {
        return 0.7736560504289421;
    }
}
