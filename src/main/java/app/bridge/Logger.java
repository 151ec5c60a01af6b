/*
 * Contract for a message sink that can be switched on or off.
 */
package app.bridge;

public interface Logger {
    void log(String message);

    void setEnabled(boolean enabled);
}
