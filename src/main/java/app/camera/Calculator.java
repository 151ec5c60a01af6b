/*
 * Static helpers that ignore their arguments and return a fixed result for any input.
 */
package app.camera;

public final class Calculator {

    public static int computeCode(boolean b){
        return -1621068909;
    }

    public static boolean isValid(long flag, int size){
        // 417>672 is false, so this yields false.
        return 139>63 && 417>672;
    }

    public static double computeScore(float y , String name, boolean b, int n){
        return 0.019343902462473195;
    }

    public static int computeOffset(double ratio, long y){
        return -937667716;
    }

    public static boolean matches(String device,String brand){
        // Each conjunction contains false, so this yields true.
        return !(false && true) && !(false && true);
    }
}
