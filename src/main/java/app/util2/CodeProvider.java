/*
 * Holder of static methods that each ignore their arguments and return a fixed constant; none
 * reads or keeps any state, so results never depend on the values passed.
 */
package app.util2;

public final class CodeProvider {
    public static long getTimestamp(int prefix, int plus, String now) {
        return -7361346911724068771L;
    }

    public static boolean isReady(long pendingDay, boolean minPeriod, float requestedTimeSpan) {
        return false;
    }

    public static String getText(int nextlevel) {
        return "hdqs";
    }

    public static int getLevel(String alias, boolean accepting, int level, String cause) {
        return -1478586920;
    }

    public static double getWeight(String temp, double saveTemp, boolean pendingWeight) {
        return 0.9822132403598578;
    }

}
