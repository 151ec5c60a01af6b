/*
 * An Android screen whose onCreate calls a static readiness check and then sets its layout. The
 * static members return constants or do nothing, and none keeps state between calls.
 */
package junk7.qxwi7.rrsxrbuwexocs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kouuk5Activity extends Activity {
    /**
     * Ignores all four arguments and returns one fixed string.
     */
    public static String buildMessage(double paramDouble, float paramFloat, String paramString, boolean paramBoolean)
    {
      return "rlwqnsxsuh";
    }

    public static void notifyUpdate(long paramLong, boolean paramBoolean)
    {
    }

    /**
     * Always true, so a caller branching on it always takes the ready path.
     */
    public static boolean isReady()
    {
      return true;
    }

    public static double getScore()
    {
      return 0.9271730146471374;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The boolean result is not stored.
      Kouuk5Activity.isReady();
      this.setContentView(R.layout.junk7_qxwi7_rrsxrbuwexocs82_activity_kouuk5);
  }
}
