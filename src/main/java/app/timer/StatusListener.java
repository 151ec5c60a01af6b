/*
 * Callback interface through which a status change is reported as a single int.
 */
package app.timer;

public interface StatusListener {
    void onStatusChanged(int status);
}
