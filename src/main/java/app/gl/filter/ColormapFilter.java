/*
 * Maps each pixel's brightness onto an eight-band colour ramp and returns the result as a new
 * opaque bitmap.
 */
package app.gl.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 热成像伪彩色：与 OesTextureFilter 预览所用的 rgbaColormapShaderCode 相同的映射，在 CPU 上作用于整张图片。
 */
public class ColormapFilter {

    private static final float[][] COLORS = {
            {0.0f, 0.0f, 0.5f}, {0.0f, 0.0f, 1.0f}, {0.0f, 0.5f, 1.0f}, {0.5f, 1.0f, 0.5f},
            {1.0f, 1.0f, 0.0f}, {1.0f, 0.5f, 0.0f}, {1.0f, 0.0f, 0.0f}, {0.5f, 0.0f, 0.0f}
    };
    // 每段 0.125 灰度的起止颜色下标，与着色器中的分段一致
    private static final int[][] BANDS = {{0, 1}, {1, 2}, {2, 3}, {3, 4}, {4, 5}, {4, 5}, {5, 6}, {6, 7}};

    /**
     * Returns a new bitmap of the same size; the source is left unchanged.
     */
    public static Bitmap applyColormap(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Weighted luminance scaled into 0 to 1.
            float gray = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f;
            // The clamp keeps gray 1.0 in band 7 and out of range 8.
            int band = Math.min(7, (int) (gray * 8));
            // t is the position within the band: for gray 0.3, band is 2 and t is (0.3 − 0.25) × 8
            // = 0.4; for gray 1.0, band is 7 and t is 1.
            float t = (gray - band * 0.125f) * 8f;
            float[] a = COLORS[BANDS[band][0]];
            float[] b = COLORS[BANDS[band][1]];
            // Color.rgb makes the output fully opaque, so source alpha is dropped.
            pixels[i] = Color.rgb(mix(a[0], b[0], t), mix(a[1], b[1], t), mix(a[2], b[2], t));
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int mix(float x, float y, float t) {
        // Linear interpolation, scaled to a 0 to 255 channel; a t in 0 to 1 keeps it in range.
        return Math.round((x + (y - x) * t) * 255f);
    }
}
