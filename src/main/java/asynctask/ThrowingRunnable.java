/*
 * UI-thread setup step for AsyncLoadTask. An exception it throws is swallowed, and the background
 * work still runs.
 */
package asynctask;

public interface ThrowingRunnable<T> {

    void run() throws Exception;
}
