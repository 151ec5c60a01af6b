/*
 * Deprecated callback that receives a boolean result, a float value and a message.
 */
package app.callback3;

@Deprecated
public interface DeprecatedCallback {
    void updateCallbackData(boolean result, float pro, String message);
}
