/*
 * Static helpers that ignore their arguments: setLevel does nothing, and each of the others
 * returns one fixed constant.
 */
package app.callback3;

public final class NumericHelper {
    public static void setLevel(int level) {}
    public static boolean isReady() { return true; }
    public static float getRate() { return 0.5022318f; }
    public static long adjustTicks(long millisLong, float millisFloat) { return 8792280337410663174L; }
    public static long getBaseTime() { return -5503175603666590079L; }
}
