/*
 * Static boolean checks that ignore all their arguments: two always return true, one always
 * returns false, and the reset method does nothing.
 */
package app.check;

public final class BoolChecks {

    public static boolean isRatioInvalid(double target, double ratio)
    {
        return false;
    }

    public static void resetTimer(long execTime, long resetTime, boolean flag)
    {
    }

    public static boolean isEnabledFlag(boolean flag)
    {
        return true;
    }

    public static boolean matchesThreshold(double complex, float factor, float threshold)
        {
            return true;
    }
}
