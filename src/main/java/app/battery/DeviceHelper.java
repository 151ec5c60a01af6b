/*
 * Fixed helpers: recordUsage does nothing and getName returns a constant string.
 */
package app.battery;

public final class DeviceHelper {

    public static void recordUsage(boolean simulator, long duration) {
    }

    public static String getName(float ratio) {
        return "cfkkai";
    }
}
