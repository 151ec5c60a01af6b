package app.task;

import app.log2.PrefixLog;

/** A task whose failure is logged instead of killing the thread it runs on. */
public abstract class SafeRunnable implements Runnable {

    public abstract void runSafely();

    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Throwable throwable) {
            PrefixLog.error("SafeRunnable", "run error", throwable);
        }
    }
}
