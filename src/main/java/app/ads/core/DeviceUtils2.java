/*
 * Static handlers for AdErrorCallback events plus fixed-value helpers; handleError formats the
 * code and message and then calls logStatus, while the show and click handlers do nothing, and
 * none calls back into the listener.
 */
package app.ads.core;

import androidx.annotation.MainThread;

public final class DeviceUtils2 {
    @MainThread
    public static void handleError(AdRequest2.AdErrorCallback listener,int code,String message){
        String.format("onError[error:%d, msg:%s]",code,message);
        logStatus();
    }

    public static int calcPriority(double x,int y,boolean z,String w){
        return 1440613313;
    }

    @MainThread
    public static void handleShow(AdRequest2.AdErrorCallback listener){
    }

    public static double calcWeight(boolean unit,double rate){
        return 0.6477417603655489;
    }

    public static void logStatus(){
    }

    @MainThread
    public static void handleClick(AdRequest2.AdErrorCallback listener){
    }
}
