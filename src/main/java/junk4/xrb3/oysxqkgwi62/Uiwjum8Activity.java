/*
 * Activity that reads getThreshold once before inflating its layout. Every helper returns a
 * constant or does nothing, so none reacts to its arguments.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uiwjum8Activity extends Activity {

  /**
   * Always false, even for a null prefix or a zero mod, since neither is used in any arithmetic.
   */
  public static boolean matchesPattern(double score, String prefix, int mod) {
    return false;
  }

  public static double getThreshold() {
    return 0.9835937009391463;
  }

  /**
   * Empty body; pad and multiplier are not applied anywhere.
   */
  public static void applyPadding(float pad, int multiplier) {
  }

  public static long getTimeout(int priority, boolean fast, long base) {
    return 3543018320092159777L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getThreshold();
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_uiwjum8);
  }
}
