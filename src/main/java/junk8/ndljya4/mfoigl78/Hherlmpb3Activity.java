/*
 * Only sets its layout in onCreate. Each static helper returns a literal or, in the case of
 * resetTotals, does nothing, since the class holds no totals field to reset.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hherlmpb3Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_hherlmpb3);
  }

    public static double computeAverage(String label, long id, double value) {
    return 0.13543735486984587;
  }

      public static void resetTotals(boolean enabled) {
  }

      public static String buildSummaryText(String title, int count, String label, long id) {
      return "vswgcpx";
  }

      /**
       * Returns false for every id, value and ratio, so callers never see the threshold as met.
       */
      public static boolean isThresholdMet(long id, double value, float ratio) {
    return false;
  }
}
