/*
 * Helpers for launching activities, handling a two-press back gesture and finding the component
 * that started this app's first task. The launch helpers return quietly on a null context,
 * activity or intent. handleBackPress keeps one static timestamp that every activity shares, so
 * presses in different activities count against each other.
 */
package app.util4;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityStarter {
    /**
     * Time of the last press that showed the hint, in milliseconds; 0 means no hint has been shown
     * yet.
     */
    private static long lastBackPressTime = 0;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        // A context that is not an Activity has no task to start into, so Android needs NEW_TASK
        // to launch from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, int requestCode) {
        startActivityForResult(activity, targetClass, null, requestCode);
    }

    /**
     * A null bundle adds no extras; a null activity makes the call do nothing.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, Bundle bundle, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, targetClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void handleBackPress(Activity activity) {
        //记录事件
        long time = System.currentTimeMillis();
        // If the last hint was at t and the next press comes at t+800 the task goes to the
        // background; a press at t+1500 shows the hint again and resets the time.
        if (lastBackPressTime == 0 || time - lastBackPressTime > 1000) {
            ToastUtils2.showText(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The timestamp is not reset here, so another press within the same second also moves
            // the task back instead of showing the hint.
            activity.moveTaskToBack(true);
        }
    }

    /**
     * getAppTasks lists only this app's tasks, and the result is the base intent's component of
     * the first one, the activity that started that task. Returns null whenever a step yields
     * nothing; context must not be null.
     */
    public static ComponentName getTopComponent(Context context) {
        // 获取 ActivityManager 对象
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return null;
        }
        ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
        if (taskInfo == null || taskInfo.baseIntent == null) {
            return null;
        }
        return taskInfo.baseIntent.getComponent();
    }

}
