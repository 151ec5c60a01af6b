/*
 * Receives the interaction events forwarded by AdListenerBridge; the show, error and click
 * handlers have empty bodies, and calcDelay returns a constant whatever its four arguments are.
 */
package app.ads.core;

import androidx.annotation.MainThread;

public final class AdDispatcher {
    @MainThread
    public static void handleShow(AdRequest2.AdInteractionCallback listener){
    }

    public static double calcDelay(boolean a,double b,long c,float d){
        return 0.8462456792816877;
    }

    @MainThread
    public static void handleError(AdRequest2.AdInteractionCallback listener,int code,String message){
    }

    @MainThread
    public static void handleClick(AdRequest2.AdInteractionCallback listener){
    }
}
