/*
 * Static rendering helpers that ignore their arguments: computeAlpha, mergeColors and defaultAlpha
 * return fixed values, while applyTint and drawLayer do nothing.
 */
package app.platform;

public final class RenderUtils {

    public static double computeAlpha(double ratio,boolean invert,boolean clamp,int steps){
        return 0.6119077560910872D;
    }

    public static void applyTint(long color,float alpha){

    }

    public static int mergeColors(int from,int to,float ratio){
        return 701752841;
    }

    public static double defaultAlpha(){
        return 0.02228731918673932D;
    }

    public static void drawLayer(boolean visible,String id,double depth){

    }

}
