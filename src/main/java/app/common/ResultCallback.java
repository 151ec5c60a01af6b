/*
 * Callback for an operation's outcome: a success flag, a code from the constants below and detail
 * text.
 */
package app.common;

public interface ResultCallback {
    int CODE_OK = 0;
    int CODE_UNKNOWN = -1;
    int CODE_CANCELLED = -2;
    int CODE_TIMEOUT = -3;
    int CODE_FAILED = -4;
    int CODE_ABORTED = -5;

    int CODE_FIRST = 1;

    void onResult(boolean result, int error, String resultInfo);
}
