/*
 * Callback contract for integer state changes and tagged report messages, with level constants 0
 * through 5.
 */
package app.core;

public interface LogSink {
    int LEVEL_0 = 0;
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;
    int LEVEL_5 = 5;

    void onStateChanged(int state);

    void onReport(String mainTag, String tag, String message);
}
