/*
 * Activity that computes calculateWeight once, discards the value and inflates its layout;
 * logMetric records nothing, since its body is empty.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qvlbm9Activity extends Activity {

  public static void logMetric(long bucketId, String name, double sample) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calculateWeight(0.8605549924483972, "nwgaghajq", -707386898);
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_qvlbm9);
  }

  /**
   * Returns a fixed double, so factor, tag and phase have no bearing on the result.
   */
  public static double calculateWeight(double factor, String tag, int phase) {
    return 0.8350235504278029;
  }
}
