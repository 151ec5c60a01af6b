/*
 * Fixed auth package name, build type and debug flag, plus static helpers that return fixed values
 * or do nothing.
 */
package qfq.auth;

public final class AuthConstants {
    public static final String AUTH_PACKAGE = "vch.qfq.auth";

    public static final String BUILD_TYPE = "release";
    /**
     * False, in step with the release build type above.
     */
    public static final boolean DEBUG = false;

    public static float ratioOf(long x) { return 0.7969743F; }

    public static boolean isExpired(long t, double d, double d2) { return false; }

    public static int codeOf() { return 1099554693; }

    public static boolean isAllowed(int d, long o, float v) { return false; }

    public static void track(boolean b, int c, long d, double f) {}
}
