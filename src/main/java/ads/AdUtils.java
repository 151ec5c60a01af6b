/*
 * Static helpers that each return a fixed constant no matter what arguments they get. prepare
 * receives a listener and has an empty body.
 */
package ads;

public final class AdUtils {
    
    public static float computeRatio(long numerator, long denominator, String salt, int padding) {
        return 0.0659678F;
    }
    
    public static String formatCode(long left, long right, int depth) {
        return "cmmfv";
    }
    
    public static boolean isSupported(String iid, double baseScore) {
        return false;
    }
    
    public static void prepare(AdResponseListener listener) {
    }
    
    public static float scaleFactor(long input) {
        return 0.6676819F;
    }
}
