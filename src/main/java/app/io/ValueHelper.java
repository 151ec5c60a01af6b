/*
 * Static numeric helpers that ignore every argument: the scale, code and long conversions return
 * fixed constants, and both predicates always return false.
 */
package app.io;

public class ValueHelper {

    public static float computeScale(double target, boolean error, int maxFactor, float start)
    {
        return 0.9744838F;
    }

    public static boolean isPositive(double target, long minPositive) {
        return false;
    }

    public static boolean isStable(float target, long minStable, float limit) {
        return false;
    }

    public static int computeCode(long factor, int first, int second)
    {
        return 561912979;
    }

    public static long toLongValue(double target)
    {
        return 7213402808749702957L;
    }
}
