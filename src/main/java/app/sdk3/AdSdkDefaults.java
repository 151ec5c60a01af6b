/*
 * nameOf gives the AdSdk interface name for any instance. The other two helpers return fixed
 * values.
 */
package app.sdk3;

public final class AdSdkDefaults {
    public static String nameOf(AdSdk ignored) {
        return AdSdk.class.getName();
    }

    public static String tagFor(int value, int level, float ratio) {
        return "idtdl";
    }

    public static double defaultBidRatio() {
        return 0.41297043408002443;
    }
}
