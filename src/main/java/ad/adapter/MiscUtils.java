/*
 * Non-instantiable holder of static helpers that ignore their arguments and return fixed values or
 * do nothing.
 */
package ad.adapter;

public final class MiscUtils {

    /**
     * Private constructor keeps the class from being instantiated.
     */
    private MiscUtils() {}

    public static void touch() {}

    public static String format(double v, String fmt, int s, float f) { return "cdlgiej"; }

    public static int count(double k, int x, String s, float f2) { return 1947431948; }

    public static String describe(double z, long t, String u, double w) { return "yhnrcrnmlo"; }

    public static long hash(String p, int len, String seed) { return -9119387776799340006L; }
}
