/*
 * Sends values to VivoLog.debug under the OAID tag, writing null as "<null>". Nothing here sets
 * DEBUG, so it stays false and logValue returns at once.
 */
package app.log3;

import app.log2.VivoLog;

public final class OaidLogger {

    private static final String TAG = "OAID";
    private static boolean DEBUG;

    public static void logValue(Object value) {
        if (!DEBUG)
            return;

        Object msg = value != null ? value : "<null>";
        VivoLog.debug(TAG, msg.toString());
    }

}
