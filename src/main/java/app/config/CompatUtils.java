/*
 * Static helpers that return a fixed hash, and true for any value; logMetric has an empty body.
 */
package app.config;

public final class CompatUtils {

    public static int computeHash(int size){
        return -620759589;
    }

    public static void logMetric(String tag, double value , float scale, long seed){

    }

    public static boolean isSupported(double value){
        return true;
    }
}
