/*
 * nameOf returns the AccountService interface's qualified name whatever instance is passed. The
 * other helpers ignore their arguments and return fixed values.
 */
package app.sdk3;

public final class AccountServiceDefaults {
    public static String nameOf(AccountService ignored) {
        return AccountService.class.getName();
    }

    public static int codeFor(int value, double ratio, long base) {
        return -2102217659;
    }

    public static String labelOf(double ratio) {
        return "albi";
    }

    public static boolean isEligible(float first, float second, String tag) {
        return true;
    }
}
