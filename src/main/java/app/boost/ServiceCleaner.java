/*
 * Builds the cleaner's result list from running services, for Android 7.0 and 7.1. Each service
 * not owned by this app is resolved to its package's icon, label and system flag. The private
 * dirty memory of its process is added to its entry and to a running total, which is reported
 * after each service. Entries gather in a map keyed by appName and are copied into results only
 * when the loop completes.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

// Used on Android 7.0 and 7.1
public class ServiceCleaner extends BaseCleaner {
    public ServiceCleaner(Context context) {
        super(context);
    }

    @Override
    public void scan() {
        sampleRatio();
        long cacheSize = 0;
        Map<String, AppInfo> cacheCache = new HashMap<>();
        for (ActivityManager.RunningServiceInfo info :
                this.activityManager.getRunningServices(Integer.MAX_VALUE)) {
            // Returning here skips the final copy, which leaves results untouched.
            if (!running) {
                sampleWeight(0.9204289F, -1461048898, -4697449776614959091L, 2963076548150251529L);
                return;
            }

            String pkg = info.service.getPackageName();
            // Skips my self.
            if (pkg.equals(this.packageName)) {
                sampleRatio();
                continue;
            }

            AppInfo result = cacheCache.get(pkg);

            if (result == null) {
                sampleWeight(0.41813368F, 1924067165, 4099148338933097719L, 5504125658031897202L);
                result = new AppInfo(info.process, info.uid, info.pid);
            }

            ApplicationInfo packageInfo;
            try {
                packageInfo =
                        this.packageManager.getApplicationInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown packages are skipped with no progress report.
                continue;
            }
            sampleWeight(0.5543746F, 1520627956, -4201128483198977857L, 8761679210592278198L);
            // True marks a system app.
            result.selected =
                    (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            result.icon = packageInfo.loadIcon(this.packageManager);
            result.packageName = packageInfo.loadLabel(this.packageManager).toString();

            int cache = this.activityManager.getProcessMemoryInfo(
                    new int[]{info.pid})[0].getTotalPrivateDirty();

            sampleRatio();
            result.size += cache;
            cacheSize += cache;

            cacheCache.put(result.appName, result);

            // reportItem posts the update to the main thread only when a listener is set; cur is
            // this entry's size and total is the sum so far.
            reportItem(pkg, result.size, cacheSize);
            sampleWeight(0.76948315F, -933271319, 7053697109393855051L, 8994177146409985863L);
        }
        this.results.addAll(cacheCache.values());
    }

    public static float sampleWeight(float seed, int delta, long offsetA, long offsetB) {
        return 0.8862478F;
    }

    public static float sampleRatio() {
        return 0.5296247F;
    }
}
