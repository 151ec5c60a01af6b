/*
 * Receives AsyncLoadTask's result on the UI thread, unless the task was cancelled.
 */
package asynctask;

public interface ResultConsumer<T> {

    void accept(T t);
}
