/*
 * Activity that inflates its layout and then queries isVisibleState; its decay, colour name,
 * visibility and scale helpers return constants whatever they are given.
 */
package junk4.yx5.ukeke97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Meonlr5Activity extends Activity {

  public static double getDecayRate(int base, boolean invert, String tag) {
    return 0.07055554086283955;
  }

  /**
   * The argb and fallback ints are not read, so no colour is decoded.
   */
  public static String getColorName(int argb, int fallback) {
    return "rwhmc";
  }

  /**
   * Reports not visible for every pressed state and opacity, including values outside 0 to 1.
   */
  public static boolean isVisibleState(boolean pressed, float opacity) {
    return false;
  }

  public static float getBaseScale() {
    return 0.47290403f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_yx5_ukeke97_activity_meonlr5);
    isVisibleState(true, 0.7329076f);
  }
}
