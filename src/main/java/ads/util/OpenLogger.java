/*
 * Forwards log lines to PrefixLog with each tag prefixed by "adsdk-open-", but only while the
 * static enabled flag is true; the flag starts false and only setEnabled changes it.
 */
package ads.util;

import app.log2.PrefixLog;

/**
 * 广告日志输出
 */
public final class OpenLogger {

    private static final String tagPrefix = "adsdk-open-";
    private static boolean enabled = false;

    /**
     * debug logs at PrefixLog's warn level and warn logs at its debug level; the other methods
     * keep their own level.
     */
    public static void debug(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.warn(tagPrefix + tag, msg);
    }

    public static void error(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.error(tagPrefix + tag, msg);
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void info(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.info(tagPrefix + tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.verbose(tagPrefix + tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.debug(tagPrefix + tag, msg);
    }
}
