/*
 * Checks isSupported on a fixed label before setting its layout. isSupported always answers true
 * and isEligible always false, while the remaining helpers return literals for any input.
 */
package junk8.kbvq3.tsoxdromartp77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hsyxxldo2Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isSupported("xexu");
        setContentView(R.layout.junk8_kbvq3_tsoxdromartp77_activity_hsyxxldo2);
  }

    /**
     * inclusive is not read, so true and false give the same string.
     */
    public static String describeRange(int start, float ratio, boolean inclusive) {
    return "umigjgpfe";
  }

      public static boolean isSupported(String label) {
      return true;
  }

      public static boolean isEligible(float ratio) {
    return false;
  }

      public static long computeExpiry(boolean enabled) {
      return 1056192585328665591L;
  }

      /**
       * Like computeExpiry, it does not read enabled, and the ratio does not change the window
       * either.
       */
      public static long computeWindow(boolean enabled, float ratio) {
      return 5269779171334369362L;
  }
}
