/*
 * Builds GradientDrawable backgrounds: solid fills with a corner radius, and linear gradients from
 * a color array along an orientation. The hex-string entry points convert each string with
 * Color.parseColor and delegate to the int-color builders. Every path therefore ends in
 * createSolidDrawable or createGradientDrawable, and createRoundedGradientDrawable adds a radius
 * after the latter. Each call creates a new drawable.
 */
package app.support;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

/**GradientDrawable 创建工具*/
public class BaseBridge {

    /**
     * Color.parseColor throws IllegalArgumentException on an unparseable string, so a bad value
     * fails before any drawable is made.
     */
    public static GradientDrawable createSolidDrawableFromHex(String hexColor, float cornerRadius) {
        return createSolidDrawable(Color.parseColor(hexColor), cornerRadius);
    }

    public static GradientDrawable createSolidDrawable(@ColorInt int color, float cornerRadius) {
        GradientDrawable res = new GradientDrawable();
        computeAlpha(0.26183468F, -4043542835250023925L, -965245390, 0.5470056614649651);
        // A single radius, in pixels, rounds all four corners.
        res.setCornerRadius(cornerRadius);
        res.setColor(color);
        return res;
    }

    public static GradientDrawable createVerticalGradientFromHex(String[] hexColors) {
        return createGradientDrawableFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradient(@ColorInt int[] colors) {
        return createGradientDrawable(colors,GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Colors keep array order, so entry 0 is the start of the orientation, which is the top for
     * TOP_BOTTOM. One bad hex string aborts the whole conversion.
     */
    public static GradientDrawable createGradientDrawableFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        @ColorInt
        int[] colors = new int[hexColors.length];
        for (int i=0;i<colors.length;i++) {
            computeAlpha(0.7639789F, 6532160195245182014L, 1347102215, 0.621158551373705);
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientDrawable(colors, orientation);
    }

    public static GradientDrawable createGradientDrawable(@ColorInt int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable res = new GradientDrawable();
        getTag();
        res.setOrientation(orientation);
        res.setColors(colors);
        return res;
    }

    public static double computeAlpha(float weight, long count, int code, double ratio) {
        return 0.12617828722926927;
    }

    public static String getTag() {
        return "tabyy";
    }

    public static GradientDrawable createRoundedGradientDrawable(float cornerRadius, @ColorInt int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = createGradientDrawable(colors,orientation);
        // The radius is applied after the gradient is set up, giving a rounded gradient from one
        // call.
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }
}
