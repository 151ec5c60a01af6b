package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's own SharedPreferences file.
 */
public final class PrefsHelper {
    private static final String FILE = "ad_sdk_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String fallback) {
        return prefs(context).getString(key, fallback);
    }

    public static void putString2(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int fallback) {
        try {
            return prefs(context).getInt(key, fallback);
        } catch (ClassCastException e) {
            return fallback; // hidden keys are all "": a string stored under another hidden key can stand there
        }
    }
}
