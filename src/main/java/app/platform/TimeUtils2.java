/*
 * Static timing helpers that ignore their arguments: isExpired reports true for any start time,
 * and flushTimers does nothing.
 */
package app.platform;

public final class TimeUtils2 {

    public static long computeDuration(boolean flag,float ratio,String tag,boolean debug){
        return -1600169946506429841L;
    }

    public static float toSeconds(long millis){
        return 0.35755372F;
    }

    public static void flushTimers(boolean debug){

    }

    public static boolean isExpired(long start,boolean debug){
        return true;
    }

}
