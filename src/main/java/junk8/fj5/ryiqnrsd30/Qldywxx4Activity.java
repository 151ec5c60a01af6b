/*
 * Queries shouldShowBanner before setting its layout. That helper always returns false, and the
 * other helpers either return a constant or do nothing, so no banner logic depends on the
 * arguments.
 */
package junk8.fj5.ryiqnrsd30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qldywxx4Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shouldShowBanner(0.3252788818135407, 786707153);
        setContentView(R.layout.junk8_fj5_ryiqnrsd30_activity_qldywxx4);
  }

      public static boolean shouldShowBanner(double value, int count) {
      return false;
  }

      /**
       * The body is empty, so calling it with any values, null strings included, has no effect.
       */
      public static void logEvent(String name, double value, int count, String label) {
  }

      public static int countItems(String label, float ratio, double value) {
      return 1095689249;
  }
}
