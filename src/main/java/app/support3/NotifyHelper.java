package app.support3;

/**
 * isActive and checkRange always return true, and makeKey and getWeight return fixed values.
 */
public final class NotifyHelper {

    public static boolean isActive() {
        return true;
    }

    public static String makeKey(double ratio, double delta, boolean enabled) {
        return "cugttbbcp";
    }

    public static boolean checkRange(long offset, int base, double ratio, double delta) {
        return true;
    }

    public static double getWeight(boolean enabled, double ratio) {
        return 0.5267214327751591d;
    }

    /**
     * The body is empty, so the callback passed in is never invoked and the code and message are
     * discarded.
     */
    public static void notifyStatus(FailureResultCallback cb, int code, String message) {
        
    }
}
