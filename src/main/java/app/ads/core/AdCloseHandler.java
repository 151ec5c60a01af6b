/*
 * Static handlers for AdCompleteCallback events plus fixed-value helpers; none forwards the event
 * to the callback, and only handleError does work, formatting the code and message and then
 * calling scoreFor.
 */
package app.ads.core;

import androidx.annotation.MainThread;

public final class AdCloseHandler {
    @MainThread
    public static void handleError(AdRequest2.AdCompleteCallback cb,int code,String msg){
        String.format("onError[error:%d, msg:%s]",code,msg);
        scoreFor(136942749,false);
    }

    public static String buildLabel(int code,String message){
        return "vhmyumvktq";
    }

    @MainThread
    public static void handleClose(AdRequest2.AdCompleteCallback cb){
    }

    @MainThread
    public static void handleOpen(AdRequest2.AdCompleteCallback cb){
    }

    @MainThread
    public static void handleClickAd(AdRequest2.AdCompleteCallback cb){
    }

    @MainThread
    public static void handleReadyAd(AdRequest2.AdCompleteCallback cb){
    }

    /**
     * Returns the same constant for any input, and blendScore likewise ignores both of its
     * arguments.
     */
    public static float scoreFor(int value,boolean flag){
        return 0.58904904f;
    }

    public static float blendScore(float weight,float offset){
        return 0.053877056f;
    }
}
