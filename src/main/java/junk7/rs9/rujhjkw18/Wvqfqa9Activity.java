/*
 * An Android screen that requests a fixed suffix string from a static helper, discards it and then
 * inflates its layout.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wvqfqa9Activity extends Activity {
    /**
     * Returns the same four-letter literal regardless of both numbers.
     */
    public static String getSuffix(double paramDouble, float paramFloat)
    {
      return "lbpq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Wvqfqa9Activity.getSuffix(0.19772208727184126, 0.7895154F);
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_wvqfqa9);
  }
}
