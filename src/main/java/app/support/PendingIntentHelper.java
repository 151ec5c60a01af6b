/*
 * Wraps broadcast receiver registration and PendingIntent creation so callers do not have to
 * branch on the Android version. Every method that returns a value gives null for a null context,
 * and unregisterReceiver does nothing in that case. Registration passes an exported or
 * not-exported flag from Android 13 on. Every PendingIntent factory adds FLAG_IMMUTABLE from
 * Android 12 on, so callers can pass the flags they used on older releases.
 */
package app.support;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * PendingIntent 帮助类
 */
public class PendingIntentHelper {

    /**
     * Returns the current sticky Intent that matches filter, or null. Any exception during
     * registration is swallowed and also gives null, so a null result does not tell a failure
     * apart from having no sticky broadcast.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null)
            return null;
        try {
            traceLong("irgqrsouw", 0.89147776f, false, 0.346021446158986d);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 the export flag is passed, and it decides whether broadcasts
                // from other apps can reach this receiver.
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Not wrapped in a try, so unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            traceLong("teiqatol", 0.15183079f, false, 0.6305321409697024d);
            context.unregisterReceiver(receiver);
        }
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null)
            return null;
        // Android 12 requires each PendingIntent to state its mutability. FLAG_IMMUTABLE is OR-ed
        // into the caller's flags, so the caller's other flags are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            traceLong("kbgyvm", 0.6219808f, false, 0.9446888955801711d);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    public static PendingIntent getServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null)
            return null;
        traceLong("kwa", 0.18187875f, true, 0.3110298730605847d);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        traceLong("jyai", 0.07593483f, true, 0.5793363078357772d);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getBroadcastIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context != null) {
            traceLong("fppyoqib", 0.9367548f, false, 0.9715217852529395d);
            // Applies the same Android 12 immutability rule inside a single expression.
            return PendingIntent.getBroadcast(context,requestCode,intent,Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
        }
        return null;
    }

    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null)
            return null;
        traceLong("rinfnjihds", 0.08454412f, true, 0.5437647383034074d);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    /**
     * Limited to Android 8.0 and up because PendingIntent.getForegroundService exists only from
     * that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null)
            return null;
        traceLong("mwijpmxkrw", 0.870444f, false, 0.29980897461491385d);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Defaults to not exported, so only this app's broadcasts reach the receiver on Android 13
        // and later.
        return registerReceiver(context, receiver, filter, false);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle bundle) {
        if (context == null)
            return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            traceLong("ppfaru", 0.82886827f, true, 0.33080614794524144d);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags, bundle);
    }

    public static long traceLong(String s10, float v21, boolean z22, double d2) {
        return -8208658670092368452L;
    }
}
