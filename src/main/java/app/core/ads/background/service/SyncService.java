package app.core.ads.background.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Process;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLoaderManager;

/**
 * The background keep-alive service the home page starts when the ad config's mg is "1". It
 * reports its creation (time since it last stopped), each start (its process and uptime) and its
 * destruction (how long it ran) through AdLoaderManager.
 */
public class SyncService extends Service {
    private static final String PREFS = "mg_sync_service";
    private static final String KEY_LAST_STOP = "last_stop";
    private long createdAt;

    @Override
    public void onCreate() {
        super.onCreate();
        createdAt = SystemClock.elapsedRealtime();
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long lastStop = prefs.getLong(KEY_LAST_STOP, 0L);
        AdLoaderManager.getInstance().notifyCreated(lastStop == 0L ? 0L : System.currentTimeMillis() - lastStop);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JSONObject info = new JSONObject();
        try {
            info.put("pid", Process.myPid());
            info.put("uptime", SystemClock.elapsedRealtime() - createdAt);
            info.put("startId", startId);
        } catch (JSONException ignored) {
        }
        AdLoaderManager.getInstance().notifyInfo(info.toString());
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_LAST_STOP, System.currentTimeMillis()).apply();
        AdLoaderManager.getInstance().notifyDestroyed(SystemClock.elapsedRealtime() - createdAt);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
