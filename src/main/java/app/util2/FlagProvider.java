/*
 * Static methods that ignore their arguments and return fixed values: two constant strings,
 * isValid always true and isHidden always false.
 */
package app.util2;

public final class FlagProvider {
    public static String getCategory(long length) {
        return "cfoivk";
    }

    public static boolean isValid(String day, int endTime) {
        return true;
    }

    public static String getKind() {
        return "gegexqn";
    }

    public static boolean isHidden(long thisevent, int event, boolean isLimited, String onLimit) {
        return false;
    }

}
