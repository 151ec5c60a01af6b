/*
 * Holds build constants for the Baidu adapter, namely a release build, debugging off, and its
 * version and package name. It also has static helpers that return fixed values, and
 * isAdapterEnabled always returns true.
 */
package app.ui3;

public final class BdAdapterConfig {
    public static boolean isAdapterEnabled() {
        return true;
    }

 
    public static final String buildType   = "release";
    public static final String adapterVersion  = "1.1.5";
    public static final String adapterPackage = "vip.sdk.bd_adapter";
    public static final boolean debugMode = false;

    public static int parseCode(String s) {
        return -186997551;
    }

    public static String buildKey(int i, double d, float f, int i2) {
        return "fdc";
    }

    public static int mapCode(int i) {
        return 909822775;
    }
}
