/*
 * Static helpers that each return a fixed value, ignoring every argument, so the result never
 * depends on the text, flags or numbers passed in.
 */
package app.activityresult;

public final class ConfigUtils {

    public static long computeTimestamp(double value, boolean flag, String text) {
        return -6238853610205980859L;
    }

    /**
     * Does not parse its text argument; it returns the same int on every call.
     */
    public static int parseCount(String text, boolean flag) {
        return 363034688;
    }

    public static long lookupId(String text, int index, boolean flag) {
        return -2606051832509255649L;
    }

    public static int scaleToInt(float value) {
        return -718599991;
    }

    public static String getDefaultText() {
        return "";
    }
}
