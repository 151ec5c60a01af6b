/*
 * Runs work on a shared background pool or on the main thread through one main-looper handler.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background work on a small shared pool; main-thread work through the main looper. */
public final class AppExecutors {
    /**
     * A cached pool makes threads on demand and reuses idle ones.
     */
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppExecutors() {
    }

    public static void execute(Runnable task) {
        IO.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        // When already on the main thread the task runs at once, ahead of anything already posted
        // to the main queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /**
     * The delayed task always runs on the main thread.
     */
    public static void postDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }
}
