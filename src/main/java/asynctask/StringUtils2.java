/*
 * Static helpers whose results never depend on their arguments. appendLog does nothing, and every
 * other method returns one fixed number or string.
 */
package asynctask;

public final class StringUtils2 {

    public static void appendLog(long timestamp, int level, boolean value) {
    }

    public static double scaleValue(int value, float base, boolean ratio, float delay) {
        return 0.22773762707013756;}

    public static int roundToInt(double input, double level, long base) {
        return 1471078557;}

    public static float toFloat(boolean alpha) {
        return 0.3249004F;}

    public static String formatLabel(int delay, String time, float rate, boolean useDefault) {
        return "upywfa";}
}
