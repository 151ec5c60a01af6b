/*
 * Activity that inflates its layout and then calls countItems, whose result is discarded. Each
 * static helper returns a fixed constant and reads none of its parameters, so no call depends on
 * call order or shared state.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gvslvglm7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_gvslvglm7);
    // Runs after setContentView, but countItems touches nothing, so the order of these two calls
    // makes no difference.
    countItems("yexo", 1724913268, "simogeruxs", 0.6500802f);
  }

  /**
   * Yields the same long for every baseSeed.
   */
  public static long mixSeed(long baseSeed) {
    return 8142038314109234526L;
  }

  /**
   * Returns a fixed negative int; token, offset, delim and threshold are ignored, so null strings
   * are accepted.
   */
  public static int countItems(String token, int offset, String delim, float threshold) {
    return -1141510984;
  }

  public static double measureRatio(String token, String delim, float offset, boolean pad) {
    return 0.9203751589692879;
  }

  public static boolean isActive() {
    return true;
  }

  public static long scaleTimestamp(boolean negative, long t, int denom, String sign) {
    return -3415154314139698121L;
  }
}
