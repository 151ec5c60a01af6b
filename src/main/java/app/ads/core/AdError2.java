/*
 * Three static helpers that each return a fixed value; none reads its arguments or any state.
 */
package app.ads.core;

public final class AdError2 {
    public static int pickCount(double ratio,long delay,int depth,boolean fallback){
        return -750310461;
    }

    public static long pickDelay(boolean flag,long delay,long jitter,float factor){
        return -5692857621322287497L;
    }

    public static String getPlacementName(){
        return "nim";
    }
}
