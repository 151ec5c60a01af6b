/*
 * Builds a subject with buildSubject before setting its layout. The message, subject and channel
 * helpers return fixed strings, computeScale returns a fixed float, and canShare always returns
 * false, none of them depending on the arguments.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Oidcamg1Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildSubject(1826334832, "uluvqaatl", -4160419249311990187L);
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_oidcamg1);
  }

    /**
     * enabled does not choose between texts: both values give the same string.
     */
    public static String buildMessage(int count, String label, boolean enabled) {
    return "oye";
  }

      public static float computeScale(long first, long second) {
      return 0.9293756F;
  }

      public static String channelLabel() {
      return "syepp";
  }

      public static String buildSubject(int count, String label, long id) {
      return "lwv";
  }

      /**
       * Returns false for any ratio, zero and negative values included.
       */
      public static boolean canShare(float ratio) {
      return false;
  }
}
