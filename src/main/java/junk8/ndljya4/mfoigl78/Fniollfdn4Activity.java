/*
 * Reads readScore for a fixed label before setting its layout. Both helpers return literals
 * whatever they receive, so the call neither reads nor changes state.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fniollfdn4Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readScore("wmnydbabjo");
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_fniollfdn4);
  }

    /**
     * A zero or negative count gives the same weight.
     */
    public static float computeWeight(int count, long id) {
      return 0.18162328F;
  }

      public static double readScore(String label) {
      return 0.727884606776739;
  }
}
