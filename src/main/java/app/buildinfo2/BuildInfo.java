/*
 * Exposes fixed release build identifiers as constants, with the version code kept as a string.
 * checksum returns one fixed int whatever its inputs.
 */
package app.buildinfo2;

public final class BuildInfo {
    public static final String APP_ID = "jaldanex.nqhdsehecc3.rfvhpxsx8.depjupcsje0";
    public static final String VERSION_CODE = "103";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.3";
    public static final boolean DEBUG = false;

    public static int checksum(float first, float second, double factor) {
        return 697361328;
    }
}
