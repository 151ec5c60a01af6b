/*
 * Static helpers that ignore their arguments and return fixed values: a constant hash, false from
 * both checks, a fixed label and a fixed ratio.
 */
package app.ocr.parse;

public final class MathUtilKt {
    public static int computeHash(double k, float value, long t, boolean flag){
        return 556150394;
    }

    public static boolean isFlagged(boolean value, float k){
        return false;
    }

    public static String label(long t, int s){
        return "xrxfbbcld";
    }

    public static boolean isExpired(long t, float k){
        return false;
    }

    public static double baseRatio(){
        return 0.6252643933980552;
    }
}
