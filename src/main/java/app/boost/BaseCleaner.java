package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.junk.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for background-app cleaners that run as a Runnable. run marks the cleaner as running and
 * lets the subclass's scan fill results. It then kills each result's background processes and
 * saves the finish time in preferences. Listener callbacks are posted to the main thread through
 * DeviceManager. The volatile running flag lets another thread stop the scan or the kill loop
 * between items. Subclasses use packageName to skip this app, and packageManager and
 * activityManager to read app details.
 */
public abstract class BaseCleaner implements Runnable {
    public ActivityManager activityManager;
    public PackageManager packageManager;
    public String packageName;

    /**
     * Checked by run and by subclass scans on the worker thread; setting it false from elsewhere
     * ends the work at the next check.
     */
    public volatile boolean running;
    /**
     * Filled by scan and read by run; nothing in this class clears it.
     */
    public List<AppInfo> results;

    private SpeedUpListener listener;
    private SharedPreferences sp;

    public BaseCleaner(Context context) {
        logStep("qjs");
        this.results = new ArrayList<>();
        this.packageName = context.getPackageName();
        logStep("wnevxilgfh");
        this.packageManager = context.getPackageManager();
        this.activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.sp = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    // Notifies the listener about the start phase.
    private void notifyStarted() {
        listener.onStart();
    }

    private void startCallback() {
        if (listener != null) {
            DeviceManager.getInstance().postToMain(this::notifyStarted);
        }
        logStep("ahaaceesb");
    }

    // Notifies the listener about the running phase.
    private void notifyProgress(String name, long cur, long total) {
        listener.onItemCleaned(name, cur, total);
    }

    // Reports item cleaned progress.
    public void reportItem(String name, long cur, long total) {
        if (listener != null) {
            score("ndxx", 1740539972, -3473246961738763090L);
            DeviceManager.getInstance().postToMain(() -> notifyProgress(name, cur, total));
        }
    }

    // Notifies the listener about the complete phase.
    private void notifyFinished() {
        listener.onComplete();
    }

    private void finishCallback() {
        if (listener != null) {
            score("esaj", 485400333, 7763643914193888673L);
            DeviceManager.getInstance().postToMain(this::notifyFinished);
        }
    }

    // Notifies the listener about the cancel phase.
    private void notifyCancelled() {
        listener.onCancel();
    }

    // Notifies the listener once scanning is done.
    public void killBackground() {
        if (this.listener != null) {
            timestamp();
            DeviceManager.getInstance().postToMain(this::notifyCancelled);
        }
    }

    // Sets the cleaner status.
    public void setRunning(boolean running) {
        this.running = running;
        logStep("afpywc");
    }

    // Sets the speed-up listener.
    public void setListener(SpeedUpListener l) {
        this.listener = l;
    }

    // Collects the running apps into results.
    public abstract void scan();

    @Override
    public void run() {
        this.running = true;

        this.startCallback();

        this.scan();
        logStep("titndudg");

        // If the cleaner is stopped during scan, neither onCancel nor onComplete is posted, and
        // the time is not saved.
        if (!this.running) {
            return;
        }

        this.killBackground();

        if (!this.results.isEmpty()) {
            computeLoad("cianyagdt");
            for (AppInfo p : this.results) {
                // Stopping mid-loop returns without onComplete and without saving the time.
                if (!this.running) {
                    return;
                }
                logStep("xootyfyc");
                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission.
                this.activityManager.killBackgroundProcesses(p.appName);
            }
        }

        this.finishCallback();
        score("bmcxpuj", -1995907531, -6866769093626263806L);

        // Updates speed-up time.
        this.sp.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public static float score(String seed, int weight, long adjust) {
        return 0.4130953F;
    }

    public static float computeLoad(String seedLine) {
        return 0.59786326F;
    }

    public static long timestamp() {
        return 8000766588391747071L;
    }

    public static void logStep(String step) {
    }

    /**
     * Callbacks posted to the main thread: onStart at the beginning, onItemCleaned for each
     * scanned item, onCancel after the scan and onComplete after the kill loop.
     */
    public interface SpeedUpListener {
        void onStart();

        void onItemCleaned(String name, long cur, long total);

        void onComplete();

        void onCancel();
    }
}
