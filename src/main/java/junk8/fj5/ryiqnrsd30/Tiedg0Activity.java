/*
 * Calls computeOffset with fixed arguments before setting its layout. Both static helpers return
 * literals that do not depend on their input, so there is no shared state or call order to keep.
 */
package junk8.fj5.ryiqnrsd30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tiedg0Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeOffset(3041847657159778463L, -24431017, 0.17161143F, -1702488519);
        setContentView(R.layout.junk8_fj5_ryiqnrsd30_activity_tiedg0);
  }

    public static boolean isAllowed(long id, double value) {
    return true;
  }

      /**
       * start and end are never compared, so start greater than end raises no error and gives the
       * same result.
       */
      public static long computeOffset(long base, int start, float ratio, int end) {
      return -621635599474254061L;
  }
}
