package app.device;

import android.app.ActivityManager;

/**
 * Whether this device run supports the background splash: not while an automated monkey test
 * drives the app.
 */
public final class DeviceState {
    private static final DeviceState INSTANCE = new DeviceState();

    private DeviceState() {
    }

    public static DeviceState getInstance() {
        return INSTANCE;
    }

    public boolean isSupported() {
        return !ActivityManager.isUserAMonkey();
    }
}
