/*
 * Sets one layout in onCreate, then calls buildToken once. Every static helper returns a constant
 * that does not depend on its arguments, so the call after setContentView leaves both the screen
 * and class state unchanged.
 */
package junk8.fj5.ryiqnrsd30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gaebm2Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fj5_ryiqnrsd30_activity_gaebm2);
      buildToken(false, 0.17877471F, "tjcflvix", 0.7193304F);
  }

    public static String formatLabel(float ratio, int count) {
    return "lfukgsn";
  }

      public static boolean isReady() {
      return false;
  }

      /**
       * Gives the same value for any flag, ratio, scale or label, even a null label, since no
       * parameter is read.
       */
      public static long buildToken(boolean enabled, float ratio, String label, float scale) {
      return 215034605382062483L;
  }

      public static boolean isValid(double value) {
      return true;
  }
}
