/*
 * Calls updateIndex with a negative index before inflating its layout. updateIndex has an empty
 * body and measureDistance returns a literal, so neither depends on earlier calls.
 */
package junk8.fj5.ryiqnrsd30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xfqpno3Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateIndex(0.8781197F, -9172458882869391861L, -1537189706);
        setContentView(R.layout.junk8_fj5_ryiqnrsd30_activity_xfqpno3);
  }

    public static double measureDistance(long id) {
      return 0.6232612794223471;
  }

      /**
       * No range applies to index, because the body is empty, so negative values pass through.
       */
      public static void updateIndex(float ratio, long id, int index) {
  }
}
