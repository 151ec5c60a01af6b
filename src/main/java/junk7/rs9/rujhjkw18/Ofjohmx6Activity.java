/*
 * An Android screen that looks up a threshold through a static helper, keeps no result and
 * inflates its layout. The helpers return a constant or do nothing and share no state.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ofjohmx6Activity extends Activity {
    /**
     * Returns the same float for any arguments.
     */
    public static float getThreshold(boolean paramBoolean1, int paramInt, boolean paramBoolean2, long paramLong)
    {
      return 0.007560432F;
    }

    /**
     * Empty; the sample is not recorded anywhere.
     */
    public static void recordSample(float paramFloat, String paramString, long paramLong, int paramInt)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Ofjohmx6Activity.getThreshold(false, 1938316910, false, 192060648545612988L);
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_ofjohmx6);
  }
}
