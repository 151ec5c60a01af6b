/*
 * An Android screen that asks a static helper for a priority, drops it and sets its layout. Each
 * helper returns a literal or does nothing, and none reads its arguments.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vysykcv3Activity extends Activity {
    public static int getPriority(float paramFloat, boolean paramBoolean)
    {
      return 2140198378;
    }

    /**
     * Returns true for all inputs.
     */
    public static boolean isPending(long paramLong, int paramInt)
    {
      return true;
    }

    /**
     * Empty body; the gain value goes nowhere.
     */
    public static void applyGain(double paramDouble)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Vysykcv3Activity.getPriority(0.3636899F, false);
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_vysykcv3);
  }
}
