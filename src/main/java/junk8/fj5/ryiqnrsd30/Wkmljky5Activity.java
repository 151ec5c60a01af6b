/*
 * Calls showNotice before setting its layout. All three static helpers have empty bodies, so
 * calling them in any order and with any arguments has no effect.
 */
package junk8.fj5.ryiqnrsd30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wkmljky5Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showNotice("lurru", 123649892, "geuq");
        setContentView(R.layout.junk8_fj5_ryiqnrsd30_activity_wkmljky5);
  }

    public static void showNotice(String title, int count, String label) {
  }

      /**
       * start and end are not checked against each other, so start after end is accepted.
       */
      public static void recordMetric(float value, long start, long end, String label) {
  }

      public static void refreshView() {
  }
}
