/*
 * Static helpers that return a fixed token, flags and float values, whatever their arguments.
 */
package app.camera;

public final class Counters {

    public static long computeToken(int flags, int x, double y , int z){
        return -8331869565655221367L;
    }

    public static int computeFlags(boolean snapDir, boolean isFirst, boolean isFoldDevice) {
        return -2501578;
    }

    public static float readRatio(int x, long t){
        return 0.5853012F;
    }

    public static float scaleValue(float x){
        return 0.29868978F;
    }

    /**
     * The body is empty, so no state changes.
     */
    public static void resetState(int magic, long seed){

    }
}
