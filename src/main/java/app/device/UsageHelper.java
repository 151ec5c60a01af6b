/*
 * Checks the usage-stats app op and reports the answer to the page through its JavaScript
 * callback, or opens the system usage-access screen.
 */
package app.device;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import app.sdk.core.module.model.ad.PermissionRequest;
import host.WebHost;

/**
 * Usage-access for a page: granted, the page's callback gets 1 at once; not granted, the system
 * settings page opens (request code 17, after which the host asks again).
 */
public final class UsageHelper {
    public static final int REQUEST_CODE = 17;

    private UsageHelper() {
    }

    public static void checkUsageStats(PermissionRequest request, WebHost host) {
        Activity activity = host.getHostActivity();
        // A missing request or host activity ends the call with no callback at all.
        if (request == null || activity == null) {
            return;
        }
        if (isGranted(activity)) {
            // The callback gets 1 for granted.
            host.callJs(request.getCallback(), 1);
            return;
        }
        try {
            // The result comes back to the host under REQUEST_CODE.
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
        } catch (RuntimeException noSettings) {
            // When no settings screen can be started, the page gets 0 at once.
            host.callJs(request.getCallback(), 0);
        }
    }

    static boolean isGranted(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as granted, so MODE_DEFAULT reads as not granted;
        // unsafeCheckOpNoThrow requires API 29.
        return ops != null && ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
