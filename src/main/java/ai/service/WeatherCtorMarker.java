/*
 * Static helpers that ignore their arguments. recordMetric does nothing, and the other four each
 * return a fixed constant.
 */
package ai.service;

public class WeatherCtorMarker {
    public static void recordMetric(float h, double n, long i){

    }

    public static long sumWeights(String z, double na, double j){
        return 7572452128317940237L;
    }

    public static double measureSpread(double w, String j, long d, float c){
        return 0.9175468292614718;
    }

    public static long flagRatio(boolean flag, long f, float t){
        return 3491360070316020929L;
    }

    public static int countHits(boolean flag, int r, double i){
        return 1023997880;
    }
}
