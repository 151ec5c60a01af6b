/*
 * Calls computeMargin with two large longs before setting its layout. The method does no
 * arithmetic on them, so no overflow can occur and the result is a fixed float.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Geqnasb5Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeMargin(3548245065910288563L, 9194223438419139118L, false);
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_geqnasb5);
  }

      public static float computeMargin(long first, long second, boolean enabled) {
      return 0.5910437F;
  }
}
