/*
 * An Android screen that inflates its layout, then calls a static density helper that returns a
 * fixed double; the result is not kept.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wbcls2Activity extends Activity {
    public static double getDensity()
    {
      return 0.8590700235580633;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_wbcls2);

      // Runs after setContentView, so this call cannot influence inflation.
      Wbcls2Activity.getDensity();
  }
}
