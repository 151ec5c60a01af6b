/*
 * Single-method callback interface that receives a boolean outcome.
 */
package app.util5;

public interface ResultListener {
    void onResult(boolean result);
}
