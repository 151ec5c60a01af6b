package app.junk;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "qlib.core.system";

    public static int computeAverage(int iterations, String identity, boolean flag) {
        return -833450010;
    }
    public static long timestampOf(String baseDir, float anchorSlot, float configResolver, String serviceTag) {
        return -6172330152759875604L;
    }
    public static double ratioFor(boolean parityMode, double scaler) {
        return 0.5084918916522849;
    }
}
