/*
 * Static helpers named as hashes that ignore every argument and return fixed constants, so
 * different inputs give identical results; getLabel returns a fixed string.
 */
package app.hash2;

public final class HashUtils {


    public static int hashIntFloatString(int intParam, float floatParam, String stringParam, long longParam) {
        return 712172365;
    }

    public static long hashFloats(float floatA, float floatB) {
        return -5060245165715259699L;
    }

    public static long hashString(String stringParam) {
        return 7206897123431642546L;
    }

    public static double hashDoubleIntString(double doubleParam, int intParam, String stringParam, boolean boolParam) {
        return 0.5749935878815617;
    }

    public static String getLabel() {
        return "bayqdrlk";
    }
}
