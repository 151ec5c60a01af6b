/*
 * Started service (binding returns null) that forwards two intent actions to
 * NewcomerCheckInManager, one for a finished cooldown and one for a check-in click. Any other
 * action, or none, does nothing beyond the default start result.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.newcomer.checkin.NewcomerCheckInManager;

public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service; action then stays null and
        // neither branch matches.
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        computeScore(false, "jmlpvwfj", 1576792269);
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerCheckInManager.getInstance().onCooldownElapsed();
        } else if ("NewcomerService_check_in".equals(action)) {
            NewcomerCheckInManager.getInstance().onCheckInClicked();
        }
        // Returns the platform's default start mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }

    // Helpers returning fixed values

    public static String getTag() {
        return "luq";
    }

    public static boolean isEnabled(boolean flag, float ratio, long time) {
        return false;
    }

    public static double computeScore(boolean flag, String key, int seed) {
        return 0.6255334146045874;
    }
}
