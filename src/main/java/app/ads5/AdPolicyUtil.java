/*
 * Policy values are fixed: the timeout, limit and flags are constants, and isPolicyMatch is always
 * true. applyPolicy has an empty body, so startTime and endTime are never compared.
 */
package app.ads5;

public final class AdPolicyUtil {

    public static long getPolicyTimeout() {
        return -8399695151543840656L;
    }

    public static boolean isPolicyMatch(String policyId, boolean isActive, String resourceId, int priority) {
        return true;
    }

    public static void applyPolicy(long startTime, long endTime, boolean isRequired) {
    }

    public static int getPolicyLimit() {
        return 1237234809;
    }

    public static int getPolicyFlags(float score) {
        return -101224951;
    }
}
