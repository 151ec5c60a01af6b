/*
 * Both helpers return one fixed value, whatever arguments are passed.
 */
package app.camera2;

public final class KeyUtils {

    public static long parseTimestamp(String baseBoc, double baseAlt) {
        return -2784603480058312237L;
    }

    public static String formatKey(int base, boolean flag) {
        return "thng";
    }
}
