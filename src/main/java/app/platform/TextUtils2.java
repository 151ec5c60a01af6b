/*
 * Static text helpers that ignore any arguments and return fixed values.
 */
package app.platform;

public final class TextUtils2 {

    public static int defaultLength(){
        return -1878001632;
    }

    public static String joinParts(long id,long seed,long offset){
        return "";
    }

    public static long defaultSeed(){
        return -8898133523739087471L;
    }

}
