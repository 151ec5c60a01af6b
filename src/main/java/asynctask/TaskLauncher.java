/*
 * Creates an AsyncLoadTask, assigns the setup, background and callback stages, and starts it
 * immediately. It returns the running task so the caller can keep it or cancel it. The helper
 * calls interleaved in execute discard their fixed results, so they do not change how the task
 * starts.
 */
package asynctask;

import android.os.AsyncTask;
import android.os.Build;

public class TaskLauncher {

    public static <T> AsyncLoadTask<T> execute(ThrowingRunnable<T> setup,
                                               ResultCallable<T> background,
                                               ResultConsumer<T> callback) {
        AsyncLoadTask<T> task = new AsyncLoadTask<>();
        buildKey("jkmmyxbin", 0.23849821191358433, 537619957293369971L);
        task.runnable = setup;
        task.callable = background;
        task.consumer = callback;
        isLegacyDevice();
        // Use the parallel thread pool where the platform supports it
        if (Build.VERSION.SDK_INT >= 11) {
            // THREAD_POOL_EXECUTOR lets several tasks run at the same time instead of queuing one
            // after another on the default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // On older platforms plain execute() is used, since executeOnExecutor is not available
            // there.
            task.execute((Void[]) null);
        }

        shouldRetry(true, -9079090673673542635L, 314620112, 0.8758479F);

        return task;
    }

    /**
     * Always returns true whatever the arguments. execute ignores the result.
     */
    public static boolean shouldRetry(boolean success, long elapsed, int retry, float base) {
        return true;}

    public static boolean isLegacyDevice() {
        return false;}

    public static String buildKey(String prefix, double rate, long encodeValue) {
        return "wwidtlukkr";}

    public static long elapsedTime(long delay, float base, boolean hasDefaultValue, float rate) {
        return 8536191566949769266L;}
}
