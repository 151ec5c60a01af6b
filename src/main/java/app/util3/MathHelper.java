/*
 * Two static numeric helpers that ignore their arguments and return constants.
 */
package app.util3;

public final class MathHelper {

    public static double calculateRatio(double multiplier,long divisor){
        return 0.8658824912827331D;
    }

    public static long toLongValue(int value){
        return -1178534359208074526L;
    }

}
