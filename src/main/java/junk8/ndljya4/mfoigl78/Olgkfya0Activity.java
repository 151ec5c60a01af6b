/*
 * Sets its layout, then formats a shortcut. formatShortcut returns one fixed string for any ratio
 * or label, null included, so placing the call after setContentView changes nothing.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Olgkfya0Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_olgkfya0);
      formatShortcut(0.8658504F, "pkmh");
  }

    public static String formatShortcut(float ratio, String label) {
    return "smnbbp";
  }
}
