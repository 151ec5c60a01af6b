/*
 * An Android screen that computes a ratio through a static helper, discards it and sets its
 * layout. The helper returns one constant for any input.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mfmckwusg5Activity extends Activity {
    public static double computeRatio(long paramLong, float paramFloat1, boolean paramBoolean, float paramFloat2)
    {
      return 0.5614075507307459;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Changing these arguments would not change the returned double, since computeRatio reads
      // none of them.
      Mfmckwusg5Activity.computeRatio(3275560276777549474L, 0.12311387F, true, 0.81760824F);
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_mfmckwusg5);
  }
}
