package app.device;

import android.util.Log;

import app.ads4.AdSdkManager;

/** Debug log of the ad layer: written only while the SDK runs in debug mode. */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void d(String tag, String message) {
        if (AdSdkManager.getInstance().isDebug()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void logWarn(String tag, String message) {
        if (AdSdkManager.getInstance().isDebug()) {
            Log.w(tag, String.valueOf(message));
        }
    }
}
