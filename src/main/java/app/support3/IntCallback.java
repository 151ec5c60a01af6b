/*
 * Callback interface whose single method receives an int code.
 */
package app.support3;

public interface IntCallback {
    void onCode(int code);
}
