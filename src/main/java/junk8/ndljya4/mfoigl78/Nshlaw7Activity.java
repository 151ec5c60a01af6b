/*
 * Reads readProgress for a fixed id before setting its layout. readProgress and computeRate return
 * float literals for any input, so a zero count in computeRate cannot cause a division by zero.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nshlaw7Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readProgress(-8995145708749305638L);
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_nshlaw7);
  }

    public static float readProgress(long id) {
      return 0.26764798F;
  }

      public static float computeRate(double value, int count, long id) {
      return 0.15573937F;
  }
}
