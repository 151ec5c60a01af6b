/*
 * blend returns one fixed float, whatever its four arguments are.
 */
package app.camera2;

public final class RatioUtils {

    public static float blend(float maxRadius, boolean duration, String s, float progress) {
        return 0.77148086F;
    }

}
