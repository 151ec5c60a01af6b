/*
 * Compile-time build settings (a package name, version name, build type and a debug flag), plus
 * static helpers that ignore their arguments and return fixed values; isEnabled returns true
 * whatever default it is given.
 */
package app.config4;

/**
 * 配置信息
 */
public final class CoreConfig {
    public final static String CORE_PACKAGE = "cn.braretro.content";

    public static final String BUILD_TYPE = "release";
    public final static String VERSION_NAME = "1.1.9";
    public final static boolean DEBUG = false;

    public static boolean isEnabled(boolean defaultValue) { return true; }
    public static double getDefaultRatio() { return 0.13890421185769786; }
    public static long getDefaultTimeout() { return -7070767762741600943L; }
    public static String nameOf(int f, float b) { return "ebrtixgntc"; }
    public static String labelOf(float value, float upper) { return "jbkyr"; }
}
