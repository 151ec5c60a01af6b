/*
 * Render helpers with no effect on any view: the scale and ratio are fixed values, and renderFrame
 * and applyRenderConfig have empty bodies, so they draw nothing.
 */
package app.ads5;

public final class AdRenderUtil {

    public static float getRenderScale() {
        return 0.8932928F;
    }

    public static double computeRenderRatio(double shapeId, String positionName, boolean enableScale) {
        return 0.845634205899504;
    }

    public static void renderFrame(int frameCount, long frameDelay, float frameSize, boolean isRendering) {
    }

    public static void applyRenderConfig(float frameRate, String quality) {
    }
}
