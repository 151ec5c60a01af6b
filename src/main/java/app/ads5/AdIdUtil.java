/*
 * getEmptyId returns the empty string literal on every call.
 */
package app.ads5;

public final class AdIdUtil {

    public static String getEmptyId() {
        return "";
    }
}
