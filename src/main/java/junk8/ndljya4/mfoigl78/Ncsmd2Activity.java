/*
 * Validates a fixed name with isNameValid before setting its layout. That check and isWithinLimit
 * always answer true, isExportable always answers false, and the counting helpers return literals.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ncsmd2Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isNameValid("scmcqy");
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_ncsmd2);
  }

    public static int countRows(long id, boolean enabled, double value) {
      return 1060243769;
  }

      /**
       * first and second are not combined, so swapping them gives the same hash.
       */
      public static int hashRecords(long first, long second) {
      return -1336571488;
  }

      public static boolean isExportable(float ratio, int count, double value) {
    return false;
  }

      public static boolean isNameValid(String label) {
    return true;
  }

      /**
       * first is never compared with second or with any limit, so the answer stays true.
       */
      public static boolean isWithinLimit(long id, double first, double second) {
    return true;
  }
}
