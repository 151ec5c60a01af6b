/*
 * Builds the cleaner's result list from recent usage events and per-app cache sizes, for Android
 * 8.0 onward. scan first collects the distinct packages, other than this app, seen in usage events
 * from the last five minutes. For each installed package it then reads the icon, label, system
 * flag and cache bytes from storage stats. Only packages with a cache above zero are reported and
 * added, each with the running total of cache bytes.
 */
package app.boost;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

// Used from Android 8.0
public class UsageStatsCleaner extends BaseCleaner {

    /**
     * Set only on API 26 or higher; scan skips the cache lookup when it is null.
     */
    private StorageStatsManager storageStatsManager;
    /**
     * Null below API 22, in which case scan returns with no results.
     */
    private UsageStatsManager usageStatsManager;

    public UsageStatsCleaner(Context context) {
        super(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            recordSample(0.8012992F, false);
            this.usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }

        recordSample(0.41301757F, true);
    }

    @Override
    public void scan() {
        // Without usage stats nothing is scanned, so run continues with an empty list.
        if (this.usageStatsManager == null) {
            recordDelay();
            return;
        }
        recordSample(0.6787236F, true);

        long curr = System.currentTimeMillis();
        // Apps used within the last five minutes.
        UsageEvents events = this.usageStatsManager.queryEvents(curr - 300000L, curr);
        recordSample(0.6705421F, true);

        // The set drops repeats, so each package is handled once however many events it has.
        Set<String> packages = new HashSet<>();
        long cacheSize = 0;

        while (events.hasNextEvent()) {
            if (!running) {
                return;
            }
            recordSample(0.78420174F, false);

            // A fresh Event is created at each step because getNextEvent writes into the object
            // passed in.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            if (event.getPackageName().equals(packageName)) {
                continue;
            }

            recordDelay();
            packages.add(event.getPackageName());
        }

        for (String pkg : packages) {
            if (!running) {
                return;
            }

            // uid and pid are zero because usage events carry neither.
            AppInfo result = new AppInfo(pkg, 0, 0);

            ApplicationInfo packageInfo = null;
            recordDelay();
            try {
                packageInfo =
                        this.packageManager.getApplicationInfo(pkg, 0);
                recordSample(0.5160818F, true);
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed; skipped below.
            }
            if (packageInfo == null) {
                continue;
            }

            recordSample(0.8575111F, false);
            result.selected =
                    (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            result.icon = packageInfo.loadIcon(this.packageManager);
            result.packageName = packageInfo.loadLabel(this.packageManager).toString();

            try {
                recordSample(0.4231354F, true);
                if (this.storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // queryStatsForPackage can throw, for example when the package is gone; the
                    // catch below then leaves size unchanged.
                    StorageStats stats = this.storageStatsManager.queryStatsForPackage(packageInfo.storageUuid, pkg, Process.myUserHandle());
                    long cache = stats.getCacheBytes();
                    result.size = cache;
                }
                recordSample(0.5115247F, true);
            } catch (Exception ignore) {
            }
            // An app whose stats were skipped or failed keeps its starting size, and it is dropped
            // if that size is zero or less.
            if (result.size <= 0) {
                continue;
            }
            recordSample(0.1486646F, false);
            // For example, caches of 4096 and 1024 bytes report totals of 4096 and then 5120.
            cacheSize += result.size;

            reportItem(pkg, result.size, cacheSize);

            this.results.add(result);
        }
    }

    public static float recordSample(float val, boolean flag) {
        return 0.72087914F;
    }

    public static double recordDelay() {
        return 0.5503258692002668D;
    }
}
