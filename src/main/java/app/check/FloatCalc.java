/*
 * Static helpers that ignore their arguments: the permission check always returns true and both
 * float methods return fixed constants.
 */
package app.check;

public final class FloatCalc {

    public static boolean isAllowed(int isEnabled, long baseRate, int readTimestamp, float startTime)
    {
        return true;
    }

    public static float computeWeight(int target, int base, float step)
    {
        return 0.67164433F;
    }

    public static float getDefaultRatio()
    {
        return 0.5054178F;
    }
}
