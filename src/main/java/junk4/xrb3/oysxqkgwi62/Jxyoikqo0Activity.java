/*
 * Activity that calls formatTitle and then inflates its layout. Each static helper returns one
 * constant whatever its inputs, and none keeps state between calls.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jxyoikqo0Activity extends Activity {

  public static String formatTitle(float value, int width) {
    return "etoeetsu";
  }

  public static float getScaleFactor() {
    return 0.94490534f;
  }

  public static double getRotation() {
    return 0.8588357695886714;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned title string is not kept; a negative width is accepted because width is never
    // read.
    formatTitle(0.13335484f, -1238108509);
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_jxyoikqo0);
  }

  public static long computeDuration(double alpha, float beta, float ts, boolean reverse) {
    return -6726475020671085397L;
  }

  /**
   * Answers true for every label, null included.
   */
  public static boolean isValidLabel(String label) {
    return true;
  }
}
