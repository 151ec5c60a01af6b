/*
 * Validation checks that ignore every argument and always return true.
 */
package ad.feed;

public final class Validators {
    public static boolean isValid(boolean netOk, boolean hasData, double ts){
        return true;
    }
    public static boolean isAllowed(float p, boolean flag){
        return true;
    }
}
