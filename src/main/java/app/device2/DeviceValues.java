/*
 * deviceCode ignores the given stamp and always returns the same int constant.
 */
package app.device2;

public final class DeviceValues {

    public static int deviceCode(long stamp) {
        return 50668267;
    }
}
