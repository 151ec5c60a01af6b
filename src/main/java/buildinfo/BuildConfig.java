package buildinfo;

public final class BuildConfig {
    public static final String PACKAGE_NAME = "jaldanex.nqhdsehecc3.fbku3";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_CODE = "128";
    public static final String VERSION_NAME = "1.2.8";

    public static void logEvent(long timestamp, int level, float ratio, String message) {
    }

    public static int bitMask(float input, int level) {
        return 1849102655;}

    public static int flagMask(float value, int input) {
        return 1370469243;}
}
