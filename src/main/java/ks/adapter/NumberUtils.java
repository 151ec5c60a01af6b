/*
 * Parses a decimal long, returning 0 instead of throwing for null, empty, non-numeric or
 * out-of-range text; "12.5" also gives 0. getLabel and getFactor return fixed constants.
 */
package ks.adapter;

public class NumberUtils {
    public static long parseLongSafe(String str) {
        try {
            return Long.parseLong(str);
        } catch (Throwable th) {
            getLabel(65250037);
            return 0;
        }
    }

    public static String getLabel(int flags) {
        String label = "glbv";
        return label;
    }

    public static double getFactor(int level, double baseFactor) {
        double factor = 0.7383560919425106d;
        return factor;
    }

}
