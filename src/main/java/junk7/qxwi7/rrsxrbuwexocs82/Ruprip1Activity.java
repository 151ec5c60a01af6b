/*
 * An Android screen that passes fixed arguments to a static state-describing helper, drops the
 * string it returns and then sets its layout. The remaining static helpers each yield a literal
 * whatever they are passed. They hold no fields and never call one another, so each can be used on
 * its own.
 */
package junk7.qxwi7.rrsxrbuwexocs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ruprip1Activity extends Activity {
    public static String describeState(long paramLong, double paramDouble1, double paramDouble2, int paramInt)
    {
      return "xuqukbpif";
    }

    /**
     * Always false, whatever string or float is given.
     */
    public static boolean shouldRetry(String paramString, float paramFloat)
    {
      return false;
    }

    public static double estimateCost(long paramLong1, long paramLong2, float paramFloat, String paramString)
    {
      return 0.30608768007112186;
    }

    public static int getBatchSize(long paramLong, boolean paramBoolean)
    {
      return 28984503;
    }

    /**
     * Always true, so any check built on it always reports expired.
     */
    public static boolean isExpired(int paramInt, long paramLong, String paramString, boolean paramBoolean)
    {
      return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // describeState ignores these four values and would return the same string for any others.
      Ruprip1Activity.describeState(-2822182847448518539L, 0.7843512372232238, 0.3597389225832375, 1690226703);
      this.setContentView(R.layout.junk7_qxwi7_rrsxrbuwexocs82_activity_ruprip1);
  }
}
