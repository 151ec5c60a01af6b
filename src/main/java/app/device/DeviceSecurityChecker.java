/*
 * Answers single yes/no questions about the device and fills DeviceRiskInfo fields, each method
 * standing alone with no shared state. Root is judged by su files or test-keys builds, Xposed by
 * class lookup and stack frames, and emulators by build strings. Charging, developer options,
 * Wi-Fi and accessibility are read from system services and settings.
 */
package app.device;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ad.reward.model.DeviceRiskInfo;

/** Device facts the ad risk check reports: root, hooks, emulator, debugging, charging, Wi-Fi. */
public final class DeviceSecurityChecker {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
    private static final String XPOSED_BRIDGE = "de.robv.android.xposed.XposedBridge";

    private DeviceSecurityChecker() {
    }

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // The su paths are checked first; with none present, a build signed with test keys still
        // counts as rooted.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isXposedActive() {
        try {
            // Passing false loads the class without running its static initialisers; any
            // Throwable, including linkage errors, is taken to mean Xposed is absent.
            Class.forName(XPOSED_BRIDGE, false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Marks the info with whether Xposed runs and the hook frames on the current stack. */
    public static void collectXposedInfo(DeviceRiskInfo info) {
        List<String> frames = new ArrayList<>();
        // The stack of this very call is scanned, so only hook frames that sit above it on the
        // current thread are seen; the match on "xposed" is case-sensitive.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (element.getClassName().contains("xposed")) {
                frames.add(element.getClassName() + "." + element.getMethodName());
            }
        }
        // Either signal is enough, and the frame list is stored even when empty.
        info.setRunInXposed(isXposedActive() || !frames.isEmpty());
        info.setXposedInfo(frames);
    }

    public static boolean isBatteryCharging(Context context) {
        // A null receiver just returns the last sticky battery broadcast without registering
        // anything.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no broadcast, status is -1, which matches neither state, so the result is false.
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /** Developer options (and with them USB debugging) switched on. */
    public static boolean isDevOptionsEnabled(Context context) {
        // Missing settings read as 0, that is, off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isEmulator(Context context) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        // Only the fingerprint is guarded against null; any one of the six string tests marks an
        // emulator.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am != null && am.isEnabled();
    }

    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        List<DeviceRiskInfo.AccessibilityInfo> result = new ArrayList<>();
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am == null) {
            return result;
        }
        // The feedback mask asks for enabled services of every feedback type.
        for (AccessibilityServiceInfo service : am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            ServiceInfo si = service.getResolveInfo() == null ? null : service.getResolveInfo().serviceInfo;
            if (si == null) {
                // Services without resolved service info are skipped rather than reported with
                // empty fields.
                continue;
            }
            DeviceRiskInfo.AccessibilityInfo item = new DeviceRiskInfo.AccessibilityInfo();
            item.setPackageName(si.packageName);
            item.setServiceName(si.name);
            item.setAppName(String.valueOf(si.applicationInfo.loadLabel(context.getPackageManager())));
            item.setDesc(service.loadDescription(context.getPackageManager()));
            // Every listed service comes from the enabled list, so each entry is marked enabled.
            item.setEnabled(true);
            result.add(item);
        }
        return result;
    }
}
