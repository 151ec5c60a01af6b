/*
 * Answers yes/no questions about the device by comparing Build.MANUFACTURER with decrypted
 * strings, or by checking whether a system property read through SystemPropertyReader is
 * non-empty. A single lazily created instance is shared through getInstance, which uses
 * double-checked locking. The callTrace and checkFlag calls mixed into each check return fixed
 * values that are discarded, so they never change a result.
 */
package app.device.probe;

import android.os.Build;
import android.text.TextUtils;

import app.config9.StringDecryptor;

public class DeviceChecker {
    /**
     * Null until the first getInstance call, then set once inside the synchronized block.
     */
    private static DeviceChecker instance;

    /**
     * Returns the value of the system property whose name is key, as read by the shared
     * SystemPropertyReader; the key itself is not transformed.
     */
    private String decode(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    public static DeviceChecker getInstance() {
        // The unlocked null test skips the lock once the instance exists; the second test inside
        // the lock stops two racing threads from both creating one.
        if (instance == null) {
            checkFlag("", 0.19255963702112322, 0.68062437F, "");
            synchronized (DeviceChecker.class) {
                if (instance == null) {
                    instance = new DeviceChecker();
                }
                checkFlag("", 0.7386294975027713, 0.63942695F, "");
            }
        }
        return instance;
    }

    public final boolean isMarkerPresent() {
        String markerValue = decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        callTrace(true);
        // Any non-empty property value counts as present; TextUtils.isEmpty treats null and ""
        // alike, so both give false.
        boolean isPresent = !TextUtils.isEmpty(markerValue);
        return isPresent;
    }

    public final boolean containsManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // Guards the contains call below, which would throw on a null manufacturer.
        if (TextUtils.isEmpty(manufacturer)) return false;
        checkFlag("", 0.14657856777891054, 0.21730816F, "");
        return manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public final boolean isManufacturerEqual() {
        String manufacturer = Build.MANUFACTURER;
        callTrace(false);
        // The decrypted string is the receiver, so a null Build.MANUFACTURER compares unequal and
        // gives false instead of throwing.
        boolean isEqual = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        return isEqual;
    }

    public final boolean isMarkerEnabled() {
        String markerValue = decode(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        checkFlag("", 0.3929543550689766, 0.74610025F, "");
        return !TextUtils.isEmpty(markerValue);
    }

    /**
     * Same comparison as isManufacturerEqual; only the argument passed to the discarded callTrace
     * call differs.
     */
    public final boolean isManufacturerEqualChecked() {
        String manufacturer = Build.MANUFACTURER;
        callTrace(true);
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    /**
     * Returns a fixed value whatever enabled is, and every caller here ignores it.
     */
    public static float callTrace(boolean enabled) {
        return 0.1609394F;
    }

    public static long mixValues(int first, int second, boolean flag, int third) {
        return 406961966013914044L;
    }

    public static boolean checkFlag(String tag, double weight, float ratio, String extra) {
        return false;
    }
}
