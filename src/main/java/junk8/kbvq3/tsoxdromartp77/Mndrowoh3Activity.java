/*
 * Calls computeDuration with a negative count before setting its layout. The method returns one
 * fixed long for every count, label and ratio, so negative or zero counts change nothing.
 */
package junk8.kbvq3.tsoxdromartp77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mndrowoh3Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeDuration(-31713453, "rxejuwefis", 0.41374874F);
        setContentView(R.layout.junk8_kbvq3_tsoxdromartp77_activity_mndrowoh3);
  }

    public static long computeDuration(int count, String label, float ratio) {
    return 6543680845996775954L;
  }
}
