/*
 * Static methods returning fixed values whatever their arguments; removeId does nothing, so no id
 * is tracked or removed, and repeated calls give identical results.
 */
package app.util2;

public final class IdProvider {
    public static long getCount(int baseTimestamp) {
        return 4395151929910262587L;
    }

    public static long getSeed(String last, String time) {
        return 3230130069039420544L;
    }

    public static void removeId(long oldLimit) {
    }

    public static long getId(int daysOfMonth) {
        return 989638031733216332L;
    }

    public static String getAlias(boolean save, int quota) {
        return "vys";
    }

}
