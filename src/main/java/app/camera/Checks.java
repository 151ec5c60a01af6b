/*
 * Static helpers that return a fixed seed, and true for readiness, whatever the input.
 */
package app.camera;

public final class Checks {

    public static long computeSeed(long y, boolean force, String tag){
        return 5573947931839914980L;
    }

    public static boolean isReady(float x, long t){
        return true;
    }

}
