/*
 * Static helpers that ignore their arguments: isAllowed always returns true, and each of the
 * others returns one fixed number.
 */
package app.cleaner;

public final class ValueHelper {
    public static double baseWeight() { return 0.36742220862821784; }
    public static boolean isAllowed(String p, long y) { return true; }
    public static float rateOf(long startMs, int offset, String tx, boolean roundUp) { return 0.5991958f; }
    public static float scaleOf(boolean up, double conv) { return 0.93017524f; }
}
