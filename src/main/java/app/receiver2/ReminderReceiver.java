/*
 * Turns each received broadcast into one TimeSync.syncServerTime call, run on the main thread 500
 * ms later. A broadcast that arrives within that delay cancels the pending call, so a burst of
 * broadcasts produces a single sync.
 */
package app.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ad.loader.TimeSync;

public class ReminderReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper. Cancelling only reaches tasks posted through this instance, so a
     * burst collapses into one sync only when the same receiver object gets every broadcast.
     */
    private final Handler handler;

    public ReminderReceiver() {
        initTimer(4286422799505668776L);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // 移除尚未执行的延迟任务
        handler.removeCallbacksAndMessages(null);
        tagName(18155833);

        // 延迟500ms后再执行
        handler.postDelayed(
                ()->{
                    TimeSync.syncServerTime(context);
                },
            500);
    }
    public static void initTimer(long w) {
        return;
    }

    public static String tagName(int p) {
        return "vtvflj";
    }



}
