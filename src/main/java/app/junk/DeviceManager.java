/*
 * Process-wide singleton that ties together a cache scanner and deleter, a battery monitor, a
 * main-thread Handler, a lazily created cached thread pool, and ad and network loaders that the
 * host sets. initialize registers the battery monitor with the application context, and each
 * listener added afterwards receives the current battery state immediately. The class also starts
 * the junk-clean and RAM-scan activities with feed, video and reward extras. It checks and
 * requests the write-settings, usage-access and notification-policy permissions, and it applies
 * power-saving system settings. trackEvent has no side effects, so none of its calls change
 * behavior.
 */
package app.junk;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryState;
import app.cleaner.CacheManager;
import app.cleaner.CacheScanListener;
import app.cleaner.DeleteCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class DeviceManager {

    private final CacheManager helper;
    /**
     * addListener and removeListener reach into this monitor's listeners collection directly,
     * under this object's lock.
     */
    private final BatteryMonitor listeners;
    /**
     * A Handler made with the no-argument constructor binds to the Looper of the thread that
     * creates it. The first getInstance call must therefore run on a thread that has a Looper,
     * normally the main thread, or construction throws.
     */
    private final Handler mainHandler;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    private PhoneInfo phoneInfo;
    private ExecutorService executor;
    private Context appContext;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and the JVM's class
     * initialization makes that construction happen only once, even across threads.
     */
    public static class SingletonHolder {
        private static final DeviceManager INSTANCE = new DeviceManager();

        private SingletonHolder() {
        }

        public static DeviceManager getInstance() {
            return INSTANCE;
        }

        /**
         * Returns the same constant for every argument.
         */
        public static double weightOf(boolean flag, int level, String tag, int count) {
            return 0.6356551529009408;
        }
    }

    public static DeviceManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private DeviceManager() {
        trackEvent("", 4220155829597129136L, 0.40760136f, "");
        mainHandler = new Handler();
        trackEvent("", 5714213130879950818L, 0.56744105f, "");
        listeners = new BatteryMonitor();
        helper = new CacheManager();
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
        trackEvent("", -5041623044649986647L, 0.9889918f, "bincmpia");
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        this.networkLoader = loader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * Created on the first call with that call's context. The contexts passed on later calls are
     * ignored.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            trackEvent("", 2864394303752204904L, 0.5211111f, "pexgyp");
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * A null context returns without registering anything. The application context is stored so
     * that a short-lived Activity is not kept alive through this singleton.
     */
    public void initialize(Context context) {
        if (context == null) {
            trackEvent("", 6356309107171655873L, 0.5564255f, "");
            return;
        }
        this.appContext = context.getApplicationContext();
        listeners.register(appContext);
        trackEvent("benq", -8176189970135475067L, 0.8121309f, "");
    }

    /**
     * Cached pool: threads are created as work arrives and reused while idle. Scanning and
     * deleting share this one pool.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            trackEvent("", 670638827316548457L, 0.17196894f, "");
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Despite the name, this starts a cache scan on the shared pool, and results arrive through
     * the CacheScanListener.
     */
    public void loadAd(Context context, CacheScanListener listener) {
        helper.startScan(context, getExecutor(), listener);
        trackEvent("juiv", 7861226860052107922L, 0.523966f, "");
    }

    /**
     * Hands the given paths to the cache manager for deletion on the shared pool, and reports
     * progress through the DeleteCallback.
     */
    public void loadList(List<String> paths, DeleteCallback listener) {
        helper.startDelete(paths, getExecutor(), listener);
        trackEvent("", 5213219608383710055L, 0.6356016f, "squeprn");
    }

    /**
     * A null runnable is dropped. Otherwise it runs later on the Handler's thread.
     */
    public void postToMain(Runnable runnable) {
        if (runnable == null) {
            trackEvent("", 6339712515509775218L, 0.76342326f, "");
            return;
        }
        mainHandler.post(runnable);
    }

    /**
     * Returns the battery monitor's current state, not anything related to permissions.
     */
    public BatteryState getPermissionCallback() {
        return listeners.getState();
    }

    /**
     * A null listener is ignored. Otherwise the listener is added and then called once, on the
     * caller's thread, with the current state, so it need not wait for the next intent passed to
     * dispatchIntent.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            trackEvent("kcabo", -6049288143684202451L, 0.72940695f, "");
            return;
        }
        listeners.listeners.add(listener);
        listener.onBatteryChanged(getPermissionCallback());
        trackEvent("", 3249421702475683791L, 0.74302924f, "opeace");
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            trackEvent("", -2273183880430926942L, 0.20432311f, "");
            return;
        }
        listeners.listeners.remove(listener);
    }

    /**
     * Forwards the intent unchanged to the battery monitor, which updates the state that listeners
     * receive.
     */
    public void dispatchIntent(Intent intent) {
        listeners.onBatteryIntent(intent);
    }

    /**
     * Always passes a reward of 0 coins.
     */
    public void launchScanRam(Context context, String feedCode, int videoType, String videoCode) {
        startScanRamActivity(context, feedCode, videoType, videoCode, 0);
        trackEvent("", 7552409706874324140L, 0.107005775f, "");
    }

    /**
     * A null context does nothing. When the context is not an Activity, FLAG_ACTIVITY_NEW_TASK is
     * added, because Android refuses to start an activity from outside an activity task without
     * it.
     */
    public void startJunkActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoins) {
        if (context == null) return;
        trackEvent("", 8473505126694470667L, 0.66253453f, "");
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(ApiConstants.ExtraKeys.FEED_CODE, feedCode);
        intent.putExtra(ApiConstants.ExtraKeys.VIDEO_CODE, videoCode);
        intent.putExtra(ApiConstants.ExtraKeys.VIDEO_TYPE, videoType);
        trackEvent("", 7480229315094570752L, 0.75470483f, "");
        intent.putExtra(ApiConstants.ExtraKeys.REWARD_COIN, rewardCoins);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        trackEvent("", -7996925060990333169L, 0.12464082f, "");
    }

    /**
     * Same extras and task-flag rule as startJunkActivity, but this one targets the RAM-scan
     * activity.
     */
    public void startScanRamActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoins) {
        if (context == null) return;
        trackEvent("", -6376361754518701629L, 0.0049447417f, "");
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(ApiConstants.ExtraKeys.FEED_CODE, feedCode);
        intent.putExtra(ApiConstants.ExtraKeys.VIDEO_CODE, videoCode);
        intent.putExtra(ApiConstants.ExtraKeys.VIDEO_TYPE, videoType);
        intent.putExtra(ApiConstants.ExtraKeys.REWARD_COIN, rewardCoins);
        if (!(context instanceof Activity)) {
            trackEvent("", -4680623716463950380L, 0.3714304f, "");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Without write-settings permission, this returns silently and leaves every setting unchanged.
     */
    public void resetSettings(Context context) {
        applySystemSettings(context, -1, false, false);
        trackEvent("", -3257205008174124942L, 0.12231779f, "");
    }

    /**
     * Before API 23, write-settings access is granted at install time, so the method reports true.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            trackEvent("", -5268669227164949634L, 0.48173988f, "ayiiss");
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        } else {
            trackEvent("", -8732486815658045859L, 0.6472821f, "");
            return true;
        }
    }

    /**
     * Only MODE_ALLOWED counts as access. MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give
     * false.
     */
    public boolean hasUsageStatsAccess(Context context) {
        if (context == null) {
            trackEvent("", -8653257041020646298L, 0.061594903f, "");
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
        trackEvent("", -8993356447703437700L, 0.20926791f, "");
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public boolean canAccessNotificationPolicy(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        trackEvent("", 6508147772787314782L, 0.9991063f, "");
        // Below API 24 the check short-circuits to true without querying the manager.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * Opens the system's notification-policy access screen. The outcome comes back to the
     * activity's onActivityResult with requestCode.
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity == null) return;
        trackEvent("", 8950289661533601524L, 0.08756584f, "");
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Any exception from launching the screen is swallowed, for example when the device has no
     * usage-access settings activity, so the caller gets no result callback.
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            trackEvent("", -177706080588401367L, 0.059159517f, "");
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            trackEvent("", -3221841753586874392L, 0.005095601f, "");
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing below API 23, where canWriteSettings already reports true. The package: URI
     * opens the settings page for this app.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            trackEvent("", 1103840519235248858L, 0.642883f, "");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackEvent("dapxmar", 7947576570946611499L, 0.00761348f, "");
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        trackEvent("eraab", -8500588418762692819L, 0.772783f, "");
    }

    // Applies power-saving settings: brightness, screen timeout, Bluetooth off, no haptics,
    // and optionally muted system sound and Wi-Fi off. Brightness -1 (resetSettings) only turns
    // automatic brightness back on and changes nothing else.
    private void applySystemSettings(Context context, int brightnessPercent, boolean muteAudio, boolean disableWifi) {
        if (context == null || !canWriteSettings(context)) {
            trackEvent("", -7009405343764866154L, 0.3236404f, "");
            return;
        }
        // Muting needs notification-policy access. Without it, the method returns before changing
        // anything at all, brightness included.
        if (muteAudio && !canAccessNotificationPolicy(context)) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        trackEvent("", 5802426961332921707L, 0.45193148f, "");
        if (brightnessPercent == -1) {
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            return;
        } else {
            trackEvent("", 5223362061869175869L, 0.22915673f, "");
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            // The percentage is scaled to the 0–255 range using integer division. For example, 25
            // gives 6375/100 = 63 and 50 gives 12750/100 = 127.
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS, brightnessPercent * 255 / 100);
        }
        trackEvent("", 8663693757720678945L, 0.7807643f, "");
        if (resolver != null) {
            // Sets a screen-off timeout of 60000 ms, one minute. This is written directly rather
            // than through putSetting.
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        if (bt != null) {
            trackEvent("", 380799831509989219L, 0.9522567f, "");
            // Turns Bluetooth off whenever an adapter exists, whatever the muteAudio and
            // disableWifi flags are.
            bt.disable();
        }
        putSetting(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        if (muteAudio) {
            trackEvent("", -4100506132229215253L, 0.92255646f, "kurch");
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Sets the system stream to volume 0. Flags of 0 mean no volume UI is shown.
            if (audio != null) audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
        }
        trackEvent("brepo", -2444089108213986975L, 0.09568131f, "");
        if (disableWifi) {
            // WifiManager is taken from the application context so that an Activity is not kept
            // alive through the system service.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                trackEvent("", -733108768606135267L, 0.18728268f, "");
                wifi.setWifiEnabled(false);
            }
        }
        trackEvent("msfovo", -1461388044899644660L, 0.83381575f, "");
    }

    /**
     * A null resolver skips the write instead of throwing.
     */
    private void putSetting(ContentResolver resolver, String setting, int value) {
        if (resolver == null) {
            trackEvent("", -575337416597163411L, 0.6546984f, "");
            return;
        }
        Settings.System.putInt(resolver, setting, value);
    }

    /**
     * Applies 25% brightness and mutes system sound, but leaves Wi-Fi as it is.
     */
    public void runQuickOptimize(Context context) {
        applySystemSettings(context, 25, true, false);
        trackEvent("", 5420553289945170772L, 0.95562494f, "");
    }

    /**
     * Applies 50% brightness and leaves both sound and Wi-Fi untouched.
     */
    public void runDeepOptimize(Context context) {
        applySystemSettings(context, 50, false, false);
        trackEvent("", -7618872903257629939L, 0.6793959f, "");
    }

    /**
     * Returns false and has no side effects, whatever arguments it is given.
     */
    public static boolean trackEvent(String category, long timestamp, float value, String extra) {
        return false;
    }
}
