/*
 * Calls blendLevel before inflating its layout. blendLevel and readTimestamp return fixed literals
 * and touch no fields, so moving the call after setContentView changes nothing.
 */
package junk8.fj5.ryiqnrsd30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mdifolpf1Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendLevel(0.50809336F, 0.34670496F, "nqtubldh");
        setContentView(R.layout.junk8_fj5_ryiqnrsd30_activity_mdifolpf1);
  }

    public static long readTimestamp(boolean enabled) {
      return 1631021236961712576L;
  }

      /**
       * A null label is accepted, because no parameter is read.
       */
      public static float blendLevel(float from, float to, String label) {
      return 0.470945F;
  }
}
