/*
 * Static numeric helpers that ignore their arguments: hashValue, mixBits and maxValue return fixed
 * numbers, and logValue does nothing.
 */
package app.platform;

public final class NumberUtils {

    public static int hashValue(float ratio,long seed,float factor,double limit){
        return 1180214459;
    }

    public static void logValue(String label,long seed){

    }

    public static long mixBits(long seed,float ratio,boolean flag){
        return -5974683740891209893L;
    }

    public static long maxValue(){
        return -7388925225860972411L;
    }

}
