/*
 * Static helpers that ignore their arguments and return fixed results: a constant int, an empty
 * string, a fixed label and true.
 */
package app.junk;

public class DeviceManagerAccess {

    public static int fixedInt() {
        return 333490809;
    }

    public static String emptyValue(double code, long threshold, long base) {
        return "";
    }

    public static String label(String input, double salt, boolean mode) {
        return "blde";
    }

    public static boolean accept(double value, boolean force, double threshold) {
        return true;
    }
}
