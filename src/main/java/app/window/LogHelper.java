/*
 * formatTag returns the same short concatenated string whatever its arguments, ratioOf returns a
 * fixed fraction, and both log methods have empty bodies.
 */
package app.window;

public final class LogHelper {

    public static String formatTag(int index, long stamp, String salt, double ratio) {
        String prefix = "lko";
        String suffix = "egpcau";
        return prefix + suffix;
    }

    public static double ratioOf(long duration, long total, int size) {
        return 0.20896114072667837;
    }

    public static void logElapsed(long elapsed) {
    }

    public static void logMessage(String message) {
    }
}
