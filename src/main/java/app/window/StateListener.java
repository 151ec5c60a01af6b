/*
 * Callback that receives a WindowState; BaseWindowCallback calls it once per report with a newly
 * built state object.
 */
package app.window;

public interface StateListener {
    void onState(WindowState windowState);
}
