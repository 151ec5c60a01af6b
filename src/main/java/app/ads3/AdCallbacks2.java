package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Actions of the user centre's task rows: whether a task's app is installed, and opening a task's
 * page (download or notice) in the app's web page.
 */
public class AdCallbacks2 {

    public static boolean isAppInstalled(Context context, String packageName, String json) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 在应用的网页里打开任务的下载页 */
    public static void openPage(Activity activity, String url, String name, String extra, String json) {
        AdBridge.showNotice(1, url, json, activity);
    }

    public static void showNotice(int type, String url, String json, Activity activity) {
        AdBridge.showNotice(type, url, json, activity);
    }
}
