package app.ads3;

/**
 * Checks for an app update and answers the update model through the callback.
 */
public interface ResultCallback {
    void onComplete(ModelCallback callback);
}
