/*
 * buildDebugTag returns an empty string, ignoring the tag and phase it is given.
 */
package app.ads5;

public final class AdNameUtil {

    public static String buildDebugTag(boolean needCheck, String tag, double index, String phase) {
        return "";
    }
}
