package app.util4;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import app.support.AppMetaUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * App facts: process, version, manifest meta-data, whether the app has a task, and a share code
 * copied to the clipboard.
 */
public final class AppInfo {
    /** A share code is 4 to 16 letters or digits and nothing else. */
    private static final java.util.regex.Pattern SHARE_CODE = java.util.regex.Pattern.compile("^[A-Za-z0-9]{4,16}$");

    private AppInfo() {
    }

    public static boolean isMainProcess(Context context) {
        return QfqSystemUtil.isMainProcess(context);
    }

    public static String getMetaData(Context context, String key) {
        return AppMetaUtils.getMetaData(context, key);
    }

    public static String getVersionName(Context context) {
        return QfqSystemUtil.getVersionName(context);
    }

    /** True while the app has a task (an activity stack) in the system. */
    public static boolean isAppRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        return tasks != null && !tasks.isEmpty();
    }

    /** The clipboard text when it is a share code, else "". */
    public static String getValidClipboardCode(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        return !TextUtils.isEmpty(text) && SHARE_CODE.matcher(text).matches() ? text : "";
    }
}
