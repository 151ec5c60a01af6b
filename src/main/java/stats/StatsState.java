package stats;

/**
 * Which report of this process ApiClient.sendReport is sending (1 for the first).
 */
public final class StatsState {
    private static int reports;

    public static synchronized int current() {
        return ++reports;
    }
}
