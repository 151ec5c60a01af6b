/*
 * Static methods returning fixed strings, with isEnabled always false; every argument is ignored
 * and no state is read, so results are the same on each call.
 */
package app.util2;

public final class StringProvider {
    public static String getPrefix(boolean reset, double hourlyLimit, String sdkVersion) {
        return "xrhtlrle";
    }

    public static String getName() {
        return "jclwylo";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getSuffix(boolean needExpire, long bankSpace, long cacheSpace, float minDiff) {
        return "psxdluhgs";
    }

}
