/*
 * Holds fixed build values: the version name, release build type and a disabled logging flag. Its
 * helpers return constants and ignore their arguments; init does nothing.
 */
package app.build;

public final class BuildInfo {

    public static final String VERSION_NAME = "5.7.8";
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_VALUE = "";
    /**
     * Compile-time constant, so code that reads it has the value inlined when compiled.
     */
    public static final boolean ENABLE_LOGGING = false;

    public static void init() {
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same value for any input, null included, without reading it.
     */
    public static String normalize(String value) {
        return "";
    }

    public static int computeLevel(boolean flag, int level) {
        return -415489195;
    }

    public static float getRatio() {
        return 0.35680097F;
    }
}
