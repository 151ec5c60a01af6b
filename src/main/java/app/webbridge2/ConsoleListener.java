/*
 * Receives console messages that JsBridge forwards from receiveConsole.
 */
package app.webbridge2;

public interface ConsoleListener {
        void onConsole(String message);
    }
