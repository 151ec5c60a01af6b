/*
 * Static numeric helpers that ignore their arguments and return fixed results, with isValidInput
 * rejecting every input it is given.
 */
package app.platform;

public final class MathUtils {

    public static double measureRatio(String key,float ratio,long seed){
        return 0.2564352253321105D;
    }

    public static float scaleValue(float ratio,double factor,float limit){
        return 0.74501467F;
    }

    public static float offsetValue(float seed,int id){
        return 0.18275487F;
    }

    public static boolean isValidInput(int id,float ratio,String label,long seed){
        return false;
    }

    public static String emptyText(){
        return "";
    }

}
