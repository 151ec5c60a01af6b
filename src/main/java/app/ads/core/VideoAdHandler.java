/*
 * Receives the video events forwarded by VideoCallbackBridge; the verify, skip, show and click
 * handlers have empty bodies, so nothing reaches the callback again. The remaining helpers return
 * fixed values, and isExpired reports false for any time and factor.
 */
package app.ads.core;

public final class VideoAdHandler {
    public static long toTimestamp(float amount){
        return -3112061957853013340L;
    }

    public static void handleVerify(AdRequest2.VideoAdCallback cb){
    }

    public static void handleSkip(AdRequest2.VideoAdCallback cb){
    }

    public static void handleShow(AdRequest2.VideoAdCallback cb,String id){
    }

    public static String buildKey(int req,int code,boolean verbose,boolean useId){
        return "hfwpri";
    }

    public static void handleClick(AdRequest2.VideoAdCallback cb){
    }

    public static int getMaxRetries(){
        return 513113157;
    }

    public static boolean isExpired(long time,float factor){
        return false;
    }

    public static int computePriority(float volume,long duration,String reason){
        return -689613375;
    }
}
