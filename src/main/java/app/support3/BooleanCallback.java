/*
 * Callback interface whose single method receives a boolean result.
 */
package app.support3;

public interface BooleanCallback {
    void onEnabled(boolean ok);
}
