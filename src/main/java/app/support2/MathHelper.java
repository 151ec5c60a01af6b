/*
 * Two numeric helpers that return fixed values whatever arguments they get.
 */
package app.support2;

public final class MathHelper {
    public static float scaleFactor(double v){
        return 0.9910365f;
    }

    public static long computeMagnitude(double a,boolean b,boolean c){
        return -7739674959466995243L;
    }
}
