package app.auth2;

/**
 * Callback interface for handling the results of authentication processes.
 * Implement this interface to define custom behavior for success, error, retry,
 * and cancellation events.
 */
public interface AuthCallback {
    void onSuccess(String appKey);

    void onError(String reason);

    void onRetry(String registrationId);

    boolean onCancel();

    boolean isCancellable();
}
