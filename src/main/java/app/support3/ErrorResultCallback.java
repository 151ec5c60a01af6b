/*
 * Generic callback: onResult receives a T value, and onError an int code and a message.
 */
package app.support3;

public interface ErrorResultCallback<T> {
    void onResult(T data);

    void onError(int code, String message);
}
