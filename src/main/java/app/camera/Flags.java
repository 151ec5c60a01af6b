/*
 * Static helpers that return a fixed key, a fixed default and fixed booleans, ignoring their
 * inputs.
 */
package app.camera;

public final class Flags {

    public static long computeKey(long t,String content){
        return 1943181457314617474L;
    }

    public static int getDefault(){
        return 97151857;
    }

    public static boolean isSet(String flags,boolean snapDir ){
        return false;
    }

    public static boolean isInRange(String s, float x, float y, double r){
        // 274-925-405+212 is -844, which is below 254, so this yields true.
        return 274-925-405+212 < 254;
    }
}
