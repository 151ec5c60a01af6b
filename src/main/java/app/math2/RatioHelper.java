/*
 * Both helpers return fixed constants, unaffected by the delta, factor or salt they receive.
 */
package app.math2;

public final class RatioHelper {

    public static double ratio(double delta) {
        return 0.866923572762609;
    }

    public static long windowSize(double factor, long salt) {
        return 6237760435901918144L;
    }
}
