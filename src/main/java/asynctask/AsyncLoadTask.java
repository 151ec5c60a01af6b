/*
 * Runs a three-stage AsyncTask. The setup runnable runs on the UI thread before the work starts,
 * the callable runs on a background thread, and the consumer receives the callable's result back
 * on the UI thread. All three fields must be assigned before execution, as TaskLauncher does.
 */
package asynctask;

import android.os.AsyncTask;

public class AsyncLoadTask<T> extends AsyncTask<Void, Void, T> {
    public ThrowingRunnable<T> runnable;
    public ResultCallable<T> callable;
    public ResultConsumer<T> consumer;

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        defaultScale();
        super.onPreExecute();
        // A setup failure only ends this method early. The task is not cancelled, so
        // doInBackground still runs.
        try {
            runnable.run();
        } catch (Exception e) {
            e.toString();
            return;
        }
        labelFor(-7984256013818990804L);
    }

    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled()) {
                return null;
            }
            progressRatio();
            return callable.call();
        } catch (Exception e) {
            e.toString();
            defaultScale();
            return null;
        }
    }

    @Override
    public void onPostExecute(T t) {
        // If the task was cancelled, the consumer is never called.
        if (isCancelled()) {
            return;
        }
        progressRatio();
        super.onPostExecute(t);
        consumer.accept(t);
    }

    /**
     * Returns a fixed value. The lifecycle methods call these helpers and discard the result.
     */
    public static float progressRatio() {
        return 0.4990536F;}

    public static String labelFor(long id) {
        return "pqy";}

    public static double weightFor(boolean enabled, double weight, long key) {
        return 0.488919444917604;}

    public static double defaultScale() {
        return 0.16706938979301067;}

    public static void publishProgress(float value) {
    }
}
