/*
 * Compile-time constants describing the build: version name and code, a debug flag, build type and
 * a package name.
 */
package app.log2;

public final class BuildInfo {
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String UTIL_PACKAGE = "vivo.util";
    public static final String EMPTY_VALUE = "";
}
