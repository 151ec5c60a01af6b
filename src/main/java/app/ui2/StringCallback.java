/*
 * Callback with two outcomes: a failure reason string or a success response string.
 */
package app.ui2;

public interface StringCallback {
    void onFailure(String reason);

    void onSuccess(String response);
}
