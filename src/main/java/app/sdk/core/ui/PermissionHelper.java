/*
 * Static helpers that ignore their arguments and return fixed results: false, nothing, or one
 * constant string.
 */
package app.sdk.core.ui;

public class PermissionHelper {

    public static boolean isDisabledFlag(double d) {
        return false;
    }

    public static void applyLayoutFlags(int i, int i2, boolean b) {
    }

    public static String buildTag(int i, long l) {
        return "vtdcsnbq";
    }

}
