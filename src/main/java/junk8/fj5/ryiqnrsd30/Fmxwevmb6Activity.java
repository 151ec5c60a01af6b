/*
 * Inflates one layout in onCreate and offers four static helpers, each returning a fixed literal
 * whatever its arguments. No fields are shared, so the helpers give the same result on every call
 * and in any order.
 */
package junk8.fj5.ryiqnrsd30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fmxwevmb6Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    // Must come first: an Activity whose onCreate skips super.onCreate fails with
    // SuperNotCalledException.
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fj5_ryiqnrsd30_activity_fmxwevmb6);
  }

      public static double computeScore(boolean enabled) {
      return 0.054352569074631374;
  }

      public static boolean isEnabled() {
      return true;
  }

      public static long computeChecksum(double first, double second, double third) {
      return -6651306327546448877L;
  }

      public static double scaleValue(String label, double value, float factor) {
      return 0.5862054011071454;
  }
}
