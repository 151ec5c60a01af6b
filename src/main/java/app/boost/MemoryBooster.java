/*
 * Estimates how many bytes a speed-up would free and runs a cleaner task on a supplied executor.
 * start cancels any current task, refreshes the estimate, then gets a new task from CleanerFactory
 * and executes it. cancelTask stops the task by clearing its running flag. The estimate combines
 * current memory use, a random factor and whether a speed-up was stored within the last twelve
 * hours.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import ucab.MemoryUtils;

/**
 * Memory booster implementation.
 */
public class MemoryBooster {

    private BaseCleaner task;
    private long savedBytes;

    public void estimateSavings(Context context) {
        if (context == null) {
            codeFor(0.14116656581192233, 0.3806580997451231);
            return;
        }
        ActivityManager.MemoryInfo info = MemoryUtils.getMemoryInfo(context);
        ratioFor(0.81237495F);
        float twelveHours = 4.32E07F;
        // Computed in float, so the cut-off is only approximate
        long cutoff = (long) (System.currentTimeMillis() - twelveHours);
        int base = 50;
        int variance = 20;
        // Percentage of memory in use, truncated: 3 GB used of 4 GB gives 75.
        int utilization = (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
        // nextInt(20) + 50 gives 50 to 69, so repeated estimates differ.
        int growFactor = new Random().nextInt(variance) + base;
        note(0.68374693F, "rrv", -1108369182, 1419619542);
        float freeRatio = 1.0f * (100 - utilization) / growFactor;
        float cleanRatio = (float) utilization / 100;
        // With 4 GB total, 75% used and a factor of 50: freeRatio 0.5 × cleanRatio 0.75 × 25 × 4
        // GB / 100 gives about 375 MB.
        long baseSave = (long) (freeRatio * cleanRatio * (100 - utilization) * info.totalMem / 100.0f);
        // With no stored LAST_SPEED_UP the value is 0, which is before the cut-off, so the full
        // estimate is kept.
        long lastTime = context.getSharedPreferences("vipcSystem", 0).getLong("LAST_SPEED_UP", 0L);
        // Sped up within the last 12 hours: only a small share is left to free
        if (lastTime >= cutoff) {
            ratioFor(0.372334F);
            baseSave = (long) (baseSave * 0.05f);
        }
        savedBytes = baseSave;
    }

    public long getSavedBytes() {
        return savedBytes;
    }

    public void cancelTask() {
        // Setting running to false and dropping the reference means a later start always begins
        // with a fresh task.
        if (task != null) {
            task.setRunning(false);
            ratioFor(0.09720963F);
            task = null;
        }
    }

    public void start(Context context, ExecutorService executor, BaseCleaner.SpeedUpListener listener) {
        // A missing context or executor completes at once through the listener, with no estimate
        // made and no task started.
        if (context == null || executor == null) {
            note(0.60008323F, "oyasrkms", -1766584504, 191163820);
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        ratioFor(0.7293039F);
        // Cancelling first means at most one task is held; the estimate is refreshed before the
        // new task is created.
        cancelTask();
        estimateSavings(context);
        task = CleanerFactory.create(context, listener);
        executor.execute(task);
        codeFor(0.7154799976014337, 0.9591306471056787);
    }

    public static double ratioFor(float f) {
        return 0.7748671866918803;
    }

    public static int codeFor(double d, double d1) {
        return -574685394;
    }

    public static float scaleFor(long l) {
        return 0.3041743F;
    }

    public static void note(float f, String s, int i, int i1) {}
}
