/*
 * Static logging facade that adds a shared tag prefix to each subtag and sends messages to
 * LogPrinter, with each method guarded by its own flag. The flags are public mutable statics, so
 * callers can switch a channel on or off at runtime. sysLogEnabled is the exception: it is worked
 * out once, when the class loads.
 */
package util.log;

import android.text.TextUtils;

import app.log2.LogPrinter;

/**
 * 日志打印工具
 */
public class LogUtils {
    /**
     * Joined as tagPrefix + sub, so "LIB-" and "Scan" give the tag "LIB-Scan".
     */
    public static String tagPrefix = "LIB-"; // log tag

    public static boolean debugEnabled = true;

    public static final String DEFAULT_TAG_PREFIX = "LIB-";

    /**
     * True only when the property read returns exactly "yes"; the default "no" keeps system
     * logging off.
     */
    public static boolean sysLogEnabled = PropertyUtils.getProperty("persist.sys.log.ctrl", "no").equals("yes");

    public static boolean warnEnabled = true;

    public static boolean infoEnabled = true;

    public static boolean traceEnabled = true;

    /**
     * Channel names differ from LogPrinter levels: trace uses error, warn uses info, info uses
     * warn, debug uses verbose and sysLog uses debug.
     */
    public static void trace(String sub, String message) {
        if (traceEnabled) {
            LogPrinter.error(tagPrefix + sub, message);
        }
    }

    public static void setTagPrefix(String prefix) {
        // Null or empty prefixes are ignored, so the current prefix stays in place.
        if (!TextUtils.isEmpty(prefix)) {
            tagPrefix = prefix;
        }
    }

    public static void trace(String sub, String message, Throwable t) {
        if (traceEnabled) {
            LogPrinter.error(tagPrefix + sub, message, t);
        }
    }

    public static void warn(String sub, String message, Throwable t) {
        if (warnEnabled) {
            LogPrinter.info(tagPrefix + sub, message, t);
        }
    }

    public static void info(String sub, String message) {
        if (infoEnabled) {
            LogPrinter.warn(tagPrefix + sub, message);
        }
    }

    public static void sysLog(String sub, String message, Throwable t) {
        if (sysLogEnabled) {
            LogPrinter.debug(tagPrefix + sub, message, t);
        }
    }

    public static void info(String sub, String message, Throwable t) {
        if (infoEnabled) {
            LogPrinter.warn(tagPrefix + sub, message, t);
        }
    }


    public static void warn(String sub, String message) {
        if (warnEnabled) {
            LogPrinter.info(tagPrefix + sub, message);
        }
    }

    public static void sysLog(String sub, String message) {
        if (sysLogEnabled) {
            LogPrinter.debug(tagPrefix + sub, message);
        }
    }

    public static void debug(String sub, String message) {
        if (debugEnabled) {
            LogPrinter.verbose(tagPrefix + sub, message);
        }
    }

    public static void debug(String sub, String message, Throwable t) {
        if (debugEnabled) {
            LogPrinter.verbose(tagPrefix + sub, message, t);
        }
    }

}
