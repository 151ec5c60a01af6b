/*
 * Callback interface whose single method receives any Object value.
 */
package app.support3;

public interface ObjectCallback {
    void onValue(Object value);
}
