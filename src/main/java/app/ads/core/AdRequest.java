/*
 * Stateless helpers: recordAdEvent does nothing, isAdReady always reports false, and the two
 * calculators return fixed numbers whatever their inputs.
 */
package app.ads.core;

public final class AdRequest {
    public static void recordAdEvent(double impressions,boolean fromCache,float value,double latency){
    }

    public static double computeRatio(float part,boolean flag,float total){
        return 0.9006227901568471;
    }

    public static boolean isAdReady(){
        return false;
    }

    public static int pickRequestCode(int min,double spacing,double offset){
        return 1118976952;
    }
}
