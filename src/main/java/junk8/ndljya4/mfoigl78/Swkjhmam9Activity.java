/*
 * Calls computeThreshold before setting its layout. The seed, filter-name and threshold helpers
 * return literals, and applyFilter has an empty body, so no filter state exists to apply or keep.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Swkjhmam9Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeThreshold(true, false, 2213507156677930966L);
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_swkjhmam9);
  }

      /**
       * Neither the floats nor the flag alter the seed, so it is identical on every call.
       */
      public static long computeSeed(long id, float first, float second, boolean enabled) {
      return 2755165888232743077L;
  }

      public static String pickFilterName(boolean enabled, String label) {
      return "vqwsydmwy";
  }

      public static long computeThreshold(boolean first, boolean second, long id) {
      return -239577237003929875L;
  }

      public static void applyFilter(boolean enabled) {
  }
}
