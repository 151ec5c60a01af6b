/*
 * Calls estimateCost before setting its layout. Each of the three static helpers returns a literal
 * that does not depend on its parameters, so the results are the same for every input and nothing
 * is shared between calls.
 */
package junk8.kbvq3.tsoxdromartp77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Excpurbk4Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateCost(-1617464488, -288826415462467480L, 0.008523835975251082);
        setContentView(R.layout.junk8_kbvq3_tsoxdromartp77_activity_excpurbk4);
  }

    /**
     * Returns the same priority for all four combinations of enabled and visible.
     */
    public static int pickPriority(double first, boolean enabled, double second, boolean visible) {
    return -1201292419;
  }

      public static double estimateCost(int count, long id, double rate) {
    return 0.697446770650504;
  }

      public static float readRatio(boolean enabled) {
      return 0.73755825F;
  }
}
