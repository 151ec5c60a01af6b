/*
 * Build constants describing a release build with debugging off, plus static helpers that ignore
 * their arguments. scaleFactor and ratio return constant fractions, checkFlag returns false,
 * isValid returns true, and hashSeed returns a constant integer.
 */
package app.config10;

public final class VersionInfo {

    public static final String VERSION_NAME = "1.6.6";

    public static final String VERSION_CODE = "166";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String EMPTY = "";

    public static float scaleFactor(String version) {
        return 0.67991924F;
    }

    public static boolean checkFlag(float priority, boolean enable) {
        return false;
    }

    public static int hashSeed(long input) {
        return -1610690213;
    }

    public static double ratio() {
        return 0.6686284341017575;
    }

    public static boolean isValid(boolean value0, boolean value1, boolean value2, String flagName) {
        return true;
    }

}
