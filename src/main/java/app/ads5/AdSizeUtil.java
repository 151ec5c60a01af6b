/*
 * Size helpers that return constants: measureAdWidth ignores width, margin and padding, and the
 * aspect ratio and scale factor are fixed floats.
 */
package app.ads5;

public final class AdSizeUtil {

    public static int measureAdWidth(float width, float aspectRatio, String marginStr, float padding) {
        return 1314973490;
    }

    public static float defaultAspectRatio() {
        return 0.18800962F;
    }

    public static float scaleFactor(double value) {
        return 0.3623001F;
    }
}
