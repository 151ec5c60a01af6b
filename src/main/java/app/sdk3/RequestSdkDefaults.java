/*
 * nameOf returns the RequestSdk interface name for any instance. hashRequest and priorityOf ignore
 * their inputs and return fixed values.
 */
package app.sdk3;

public final class RequestSdkDefaults {
    public static String nameOf(RequestSdk ignored) {
        return RequestSdk.class.getName();
    }

    public static long hashRequest(String url, float ratio, long base) {
        return -1003808922276369698L;
    }

    public static float priorityOf(String method) {
        return 0.68474424F;
    }
}
