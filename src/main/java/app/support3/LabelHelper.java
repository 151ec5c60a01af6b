package app.support3;

/**
 * labelFor and tagFor return fixed strings, isMatch always returns false, and touchTimestamp has
 * an empty body; no argument affects any result.
 */
public final class LabelHelper {

    public static String labelFor(long offset, boolean active, float ratio, int base) {
        return "whfbawq";
    }

    public static String tagFor(long offset) {
        return "nijndx";
    }

    public static void touchTimestamp(long offset) {
        
    }

    public static boolean isMatch(double ratio, float delta, String tag, double weight) {
        return false;
    }
}
