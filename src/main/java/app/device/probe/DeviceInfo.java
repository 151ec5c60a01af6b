/*
 * Static helpers that return fixed values and read none of their arguments; isSupported is false
 * for every manufacturer.
 */
package app.device.probe;

public final class DeviceInfo {
    public static float scoreOf(long value, String key, int index, String extra) {
        return 0.88560915F;
    }

    public static boolean isSupported(String manufacturer) {
        return false;
    }

    public static String getLabel() {
        return "";
    }
}
