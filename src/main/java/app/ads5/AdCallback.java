/*
 * Notifies a caller of success with no data, or of failure with an error message.
 */
package app.ads5;

public interface AdCallback {
    void onFinished();

    void onFailed(String error);
}
