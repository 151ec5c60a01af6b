/*
 * An Android screen that calls an empty static progress method and then inflates its layout, so
 * creation amounts to setting the content view.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kkgdsrmx4Activity extends Activity {
    /**
     * Empty body; no argument is read or stored.
     */
    public static void updateProgress(float paramFloat, String paramString, double paramDouble)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Kkgdsrmx4Activity.updateProgress(0.9373236F, "wrvrdphwg", 0.3888384375871431);
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_kkgdsrmx4);
  }
}
