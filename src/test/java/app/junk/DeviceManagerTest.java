/*
 * Exercises the DeviceManager singleton against Robolectric's emulated package manager, external
 * storage, broadcasts and system settings. The cache scan (loadAd) and the deletion (loadList)
 * finish asynchronously, so their callbacks set a one-element flag that await polls while draining
 * the main looper. The battery test adds its listener after initialize and then sends a battery
 * broadcast. The settings tests check that quick optimize changes nothing until settings-write
 * permission and notification-policy access are both granted, and that reset touches only
 * brightness mode.
 */
package app.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.battery.BatteryState;
import app.cleaner.AppCacheInfo;
import app.cleaner.CacheScanListener;
import app.cleaner.DeleteCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceManagerTest {

    /** Runs the main looper until the flag is set (the work runs on DeviceManager's executor). */
    private static void await(boolean[] done) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep, so a callback that never comes fails after
        // roughly five seconds instead of hanging the run.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reached either when the flag turned true or when the loop ran out; only the second case
        // fails here.
        assertTrue("timed out", done[0]);
    }

    @Test
    public void scanFindsAnAppsCacheAndDeleteRemovesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.cachy";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The cache folder sits under Android/data/<package>/cache for the package installed just
        // above, and the scan is expected to report it under that package name.
        File cacheDir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.cachy/cache");
        assertTrue(cacheDir.mkdirs());
        File junk = new File(cacheDir, "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Exactly 3000 bytes, the total the scan must report.
            out.write(new byte[3000]);
        }

        // One-element arrays serve as mutable holders, because the anonymous listener can only
        // capture effectively final locals.
        long[] total = {-1};
        boolean[] done = {false};
        List<AppCacheInfo> apps = new ArrayList<>();
        DeviceManager.getInstance().loadAd(app, new CacheScanListener() {
            @Override
            public void onTotalSize(long totalSize) {
                // onTotalSize is treated as the end of the scan; the flag is set only here.
                total[0] = totalSize;
                done[0] = true;
            }

            @Override
            public void onProgress(int percentage, String current, long totalSize) {
            }

            @Override
            public void onAppInfo(AppCacheInfo cacheInfo) {
                // Equal entries are kept once, so repeated reports of one app cannot break the
                // single-app count below.
                if (!apps.contains(cacheInfo)) apps.add(cacheInfo);
            }
        });
        await(done);
        assertEquals(3000, total[0]);
        assertEquals(1, apps.size());
        assertEquals("com.example.cachy", apps.get(0).getPackageName());
        assertTrue(apps.get(0).hasCache());
        // The asset database was copied for PathDatabase.
        assertTrue(app.getDatabasePath("filepath.db").exists());

        boolean[] deleted = {false};
        // Deletion is given the cache directory's absolute path, and onDeleteFinish signals that
        // it is complete.
        DeviceManager.getInstance().loadList(Collections.singletonList(cacheDir.getAbsolutePath()), new DeleteCallback() {
            @Override
            public void onDeleteFinish() {
                deleted[0] = true;
            }

            @Override
            public void onDeleteStart() {
            }
        });
        await(deleted);
        // The file inside the directory is gone, so deletion reaches the directory's contents.
        assertFalse(junk.exists());
    }

    @Test
    public void batteryBroadcastReachesListenersAfterInitialize() {
        Application app = RuntimeEnvironment.getApplication();
        // Initialize runs before the listener is added and before the broadcast is sent, the order
        // the test's name requires.
        DeviceManager.getInstance().initialize(app);
        BatteryState[] seen = {null};
        DeviceManager.getInstance().addListener(state -> seen[0] = state);

        // Level 45 of scale 100 should read back as 45; temperature 310 is expected unchanged, in
        // the intent's own units.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // Broadcast delivery is queued on the main looper, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(seen[0]);
        assertEquals(45f, seen[0].getLevel(), 0.01f);
        assertEquals(310, seen[0].getTemperature());
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, seen[0].getStatus());
    }

    @Test
    public void quickOptimizeDimsAndSilencesOnlyWithSettingsAccess() {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver settings = app.getContentResolver();
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS, 200);
        // Without the "modify system settings" access nothing is touched.
        DeviceManager.getInstance().runQuickOptimize(app);
        // Brightness stays at the 200 written above while the access is absent.
        assertEquals(200, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, -1));

        // Both grants are given before the second run, which is expected to change brightness,
        // brightness mode, timeout and volume.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A non-zero system volume, so the later zero shows the call silenced it.
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0);
        DeviceManager.getInstance().runQuickOptimize(app);
        // Brightness at 25 percent of the 0 to 255 scale: 25 * 255 / 100 = 6375 / 100 = 63 in
        // integer division.
        assertEquals(25 * 255 / 100, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        // Screen-off timeout of 60000 ms, one minute.
        assertEquals(60000, Settings.System.getInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
    }

    @Test
    public void resetSettingsLeavesTimeoutAndHapticsAlone() {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver settings = app.getContentResolver();
        // The grant lets resetSettings write; the timeout of 30000 and haptics value of 1 are set
        // first so that any change made by reset would show.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        Settings.System.putInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        Settings.System.putInt(settings, Settings.System.HAPTIC_FEEDBACK_ENABLED, 1);
        DeviceManager.getInstance().resetSettings(app);
        // Reset returns brightness to automatic mode, while the next two checks require the
        // timeout and haptic setting to keep their earlier values.
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(30000, Settings.System.getInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals(1, Settings.System.getInt(settings, Settings.System.HAPTIC_FEEDBACK_ENABLED, -1));
    }
}
