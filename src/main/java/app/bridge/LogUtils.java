/*
 * Static helpers whose results never depend on their arguments, plus log(Logger, String), which
 * DefaultLogger.log calls with itself and the message.
 */
package app.bridge;

public final class LogUtils {
    /**
     * Returns 1302299072 whatever the floats and text are.
     */
    public static int computeCode(float first, float second, String text) {
        return 1302299072;
    }

    public static String joinText(long value, String first, String second, String third) {
        return "";
    }

    public static String formatValues(double value, int depth, float ratio, long elapsed) {
        return "";
    }

    public static boolean check(float value) {
        return true;
    }

    public static int toCode(boolean flag, double value) {
        return 169736392;
    }

    public static void log(Logger logger, String message) {
    }
}
