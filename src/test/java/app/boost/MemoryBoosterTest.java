/*
 * Checks that MemoryBooster finishes, reports saved bytes and kills the background processes of
 * one recently used app. The test fills Robolectric's shadows with one installed package with 4096
 * cached bytes, a resume event one second old and a memory reading. It then starts the booster on
 * a single-thread executor and pumps the main looper until onComplete fires. getBackgroundPackage
 * returns the package last passed to killBackgroundProcesses.
 */
package app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Executors;

import app.junk.DeviceManager;

/**
 * A plain Application runs in place of the app's own, so none of its startup code runs;
 * DeviceManager is initialised by hand instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryBoosterTest {

    @Test
    public void boostKillsTheRecentlyUsedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As AppApplication does at start, on the main thread.
        DeviceManager.getInstance().initialize(app);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.busy";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The UUID must match the one the storage stats are added under below.
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(info);
        // StorageStats has no public constructor, so ReflectionHelpers calls the hidden one and
        // sets cacheBytes directly to 4096.
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "cacheBytes", 4096L);
        StorageStatsManager storage = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
        shadowOf(storage).addStorageStats(StorageManager.UUID_DEFAULT, "com.example.busy", Process.myUserHandle(), stats);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // A resume event 1000 ms ago marks the package as recently used.
        shadowOf(usage).addEvent("com.example.busy", System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);

        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 << 30 is 4 GiB total and 1 << 30 is 1 GiB available, so three quarters of memory reads
        // as in use.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(am).setMemoryInfo(memory);

        // A one-element array lets the anonymous listener set the flag from the executor's thread.
        boolean[] done = {false};
        MemoryBooster booster = new MemoryBooster();
        booster.start(app, Executors.newSingleThreadExecutor(), new BaseCleaner.SpeedUpListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onItemCleaned(String name, long cur, long total) {
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        // At most 500 rounds of 10 ms, about five seconds. Callbacks posted to the main looper run
        // only when it is idled, so each round idles it before checking the flag again.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        assertTrue(booster.getSavedBytes() > 0);
        assertEquals("com.example.busy", shadowOf(am).getBackgroundPackage());
    }
}
