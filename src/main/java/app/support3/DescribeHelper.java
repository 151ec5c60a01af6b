package app.support3;

/**
 * applyDelay and flushBuffer have empty bodies, and describeSelf and estimateValue return fixed
 * values whatever arguments they get.
 */
public final class DescribeHelper {

    public static void applyDelay(long offset, float ratio) {
        
    }

    public static String describeSelf() {
        return "euhhgby";
    }

    public static double estimateValue(long offset, String tag, int base) {
        return 0.8879712311303363d;
    }

    public static void flushBuffer() {
        
    }
}
