/*
 * Single-method listener that hands a String result back to the caller.
 */
package app.util;

public interface Callback {
    void onResult(String result);
}
