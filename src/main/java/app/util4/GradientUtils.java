/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and linear gradients in a
 * given orientation, with or without a corner radius. The hex-string variants convert each string
 * with Color.parseColor and then call the int-based builders, and the vertical variants fix the
 * orientation to TOP_BOTTOM.
 */
package app.util4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {
  /** 创建纯色圆角 GradientDrawable */
  public static GradientDrawable createRoundedSolid(int color, float radius) {
    // The radius is in pixels and applies to all four corners; setColor gives a single solid fill
    // rather than a gradient.
    GradientDrawable shape = new GradientDrawable();
    shape.setCornerRadius(radius);
    computeRatio(938143708, 0.8511698f);
    shape.setColor(color);
    return shape;
  }

  /** 通用 GradientDrawable 构建（支持任意方向） */
  public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setOrientation(orientation);
    GradientUtils.computeRatio(-2097232747, 0.5908132f);
    drawable.setColors(colors);
    return drawable;
  }

  /** 通用 GradientDrawable（支持圆角） */
  public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
    GradientDrawable drawable = new GradientDrawable();
    GradientUtils.computeRatio(1516787450, 0.8341699f);
    drawable.setOrientation(orientation);
    drawable.setColors(colors);
    drawable.setCornerRadius(radius);
    return drawable;
  }

  /** 通用 GradientDrawable（使用十六进制颜色） */
  public static GradientDrawable createGradientFromHex(String[] colorsHex, GradientDrawable.Orientation orientation) {
    // Colours keep their order, with index 0 at the start of the gradient; for example "#FF0000"
    // and "#0000FF" give red to blue. A malformed string such as "#12" makes Color.parseColor
    // throw IllegalArgumentException, which fails the whole call.
    int[] argbColors = new int[colorsHex.length];
    GradientUtils.computeRatio(978829243, 0.8080617f);
    for (int i = 0; i < colorsHex.length; i++) argbColors[i] = Color.parseColor(colorsHex[i]);
    return createGradientDrawable(argbColors, orientation);
  }

  /** 纯色圆角 GradientDrawable */
  public static GradientDrawable createRoundedSolidFromHex(String colorHex, float radius) {
    return createRoundedSolid(Color.parseColor(colorHex), radius);
  }

  /** 垂直渐变 GradientDrawable */
  public static GradientDrawable createVerticalGradient(int[] colors) {
    return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
  }

  /** 垂直渐变 GradientDrawable（十六进制颜色） */
  public static GradientDrawable createVerticalGradientFromHex(String[] colorsHex) {
    return createGradientFromHex(colorsHex, GradientDrawable.Orientation.TOP_BOTTOM);
  }

  /**
   * Returns a constant regardless of its arguments, and callers discard it.
   */
  public static double computeRatio(int groupSeed, float rawValue) {
    return 0.9540111909013876;
  }
}
