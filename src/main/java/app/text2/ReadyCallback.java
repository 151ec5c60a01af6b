/*
 * Single-method callback interface; onReady takes no arguments.
 */
package app.text2;

public interface ReadyCallback {
    void onReady();
}
