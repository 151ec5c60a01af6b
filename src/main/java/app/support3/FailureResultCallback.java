/*
 * Generic callback: onSuccess receives a T value, and onFailure an int code and a message.
 */
package app.support3;

public interface FailureResultCallback<T> {
    void onSuccess(T data);

    void onFailure(int code, String message);

}
