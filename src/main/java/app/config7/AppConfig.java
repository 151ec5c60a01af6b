/*
 * Holds fixed build and identity constants for the app, with a few static helpers that ignore
 * their arguments and return fixed values.
 */
package app.config7;

public final class AppConfig {
    /**
     * Returns false for every input, so a caller that gates on it never takes the enabled path.
     */
    public static boolean isEnabled(int i) {
        return false;
    }
    public static void applyScale(float factor, int base) {
    }

    public static String formatLabel(int factor, long base, double value) {
        return "ltwij";
    }

    public static String getSalt() {
        return "yneh";
    }

    public static final String sdkVersion = "1.8.7";
    public static final String packageName = "com.scan.goldenflamescan";
    public static final String appName = "goldenflamescan";
    public static final String buildType = "release";
    /**
     * Matches the digits of the version string 1.8.7.
     */
    public static final int versionCode = 187;
    public static final boolean debugMode = false;
    public static final String appId = "YOUR_APP_ID";
    public static final String appSecret = "YOUR_APP_SECRET";
    public static final String certFingerprint = "8E:FA:D3:E7:39:E2:2C:A8:4E:EB:48:46:82:6D:6C:1C";
}
