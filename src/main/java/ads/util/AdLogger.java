/*
 * Sends log lines to PrefixLog with each tag prefixed by "adsdk-vivo-", but only while the static
 * enabled flag is true; the flag starts false and no method here assigns it.
 */
package ads.util;

import app.log2.PrefixLog;

/**
 * 广告日志输出
 */
public final class AdLogger {

    private static String tagPrefix = "adsdk-vivo-";
    private static boolean enabled = false;

    /**
     * Each method's PrefixLog level differs from its name: debug logs at verbose, error and trace
     * at debug, warn and info at error, verbose at info, and fatal at warn.
     */
    public static void debug(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.verbose(tagPrefix + tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }

        PrefixLog.debug(tagPrefix + tag, msg, throwable);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }

        PrefixLog.error(tagPrefix + tag, msg, throwable);
    }

    public static void info(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.error(tagPrefix + tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.info(tagPrefix + tag, msg);
    }

    public static void trace(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.debug(tagPrefix + tag, msg);
    }

    public static void fatal(String tag, String msg) {
        if (!enabled) {
            return;
        }

        PrefixLog.warn(tagPrefix + tag, msg);
    }
}
