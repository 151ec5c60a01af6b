/*
 * Supplies AsyncLoadTask's background result. If it throws, the consumer gets null.
 */
package asynctask;

public interface ResultCallable<T> {

    T call() throws Exception;
}
