/*
 * Static handlers for AdSkipCallback events; none of them calls back into the callback it is
 * given, and only the skip and error handlers have bodies, each of which ends by calling buildTag.
 */
package app.ads.core;

import androidx.annotation.MainThread;

public final class AdCallbackHandler {
    public static void handleSkip(AdRequest2.AdSkipCallback cb){
        buildTag(true,7748871589600900571L,-4752954669698213794L);
    }

    @MainThread
    public static void handleError(AdRequest2.AdSkipCallback cb,int code,String msg){
        String.format("onError[error:%d, msg:%s]",code,msg);
        buildTag(true,-2221836817019546698L,-6548359074238617833L);
    }

    /**
     * Returns the same fixed string for every combination of arguments, so callers learn nothing
     * from its result.
     */
    public static String buildTag(boolean verbose,long salt,long seed){
        return "qkhey";
    }

    @MainThread
    @Deprecated
    public static void handleLegacyError(AdRequest2.AdSkipCallback cb,int code,String msg){
    }

    @MainThread
    public static void handleTyped(AdRequest2.AdSkipCallback cb,Object pkg){
    }

    @MainThread
    public static void handleReady(AdRequest2.AdSkipCallback cb){
    }
}
