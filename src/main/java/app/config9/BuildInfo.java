/*
 * Exposes fixed build constants (release build type, with debug and strict mode off) and static
 * helpers that ignore their arguments and each return one fixed number.
 */
package app.config9;

public final class BuildInfo {
    /**
     * These fields are compile-time constants, so the compiler inlines their values into other
     * classes, which see a change only after they are recompiled.
     */
    public static final String secretValue = "evlaria.rjnmprc5.vootj3";
    public static final String appTag = "qfq";
    public static final String buildType = "release";
    public static final boolean debugMode = false;
    public static final boolean strictMode = false;
    public static final String versionName = "3.9.3.6";

    public static int computeLimit(double ratio) {
        return -311590458;
    }

    public static long packBuildFlags(long v1, float v2, boolean v3, String v4) {
        return 5188043824799452501L;
    }

    public static int stampCode(String tag, double ratio, int code) {
        return -1301046912;
    }

    public static int mixCodes(int code, double ratio) {
        return -1905068949;
    }

    public static int sumCodes(float first, float second, double ratio, boolean flag) {
        return -229677644;
    }
}
