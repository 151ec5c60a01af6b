/*
 * Calls countUnits before setting its layout. The rating, price, weight, tax and unit helpers each
 * return a literal and share no fields, so calls may come in any order.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ejbkek6Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countUnits(true, -542804952905667754L, 0.38854212F, false);
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_ejbkek6);
  }

    public static double readRating() {
      return 0.7878514291961946;
  }

      /**
       * The label is never parsed, so null or non-numeric text returns the same value without
       * throwing.
       */
      public static double parsePrice(String label) {
      return 0.2741840385125619;
  }

      public static float weighFactor(int count, long id, boolean enabled) {
      return 0.324206F;
  }

      /**
       * Neither rate nor ratio scales the result, and enabled does not switch it.
       */
      public static double computeTax(float rate, long id, boolean enabled, float ratio) {
    return 0.4148671143555499;
  }

      public static int countUnits(boolean first, long id, float ratio, boolean second) {
      return 45064961;
  }
}
