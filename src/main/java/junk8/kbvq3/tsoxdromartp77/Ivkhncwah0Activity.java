/*
 * Tests isInRegion with fixed values before setting its layout. The test returns false whatever
 * the value, flags or id.
 */
package junk8.kbvq3.tsoxdromartp77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ivkhncwah0Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isInRegion(0.7669452991789645, true, false, -8166240534381946855L);
        setContentView(R.layout.junk8_kbvq3_tsoxdromartp77_activity_ivkhncwah0);
  }

    /**
     * Neither flag nor the id changes the false result.
     */
    public static boolean isInRegion(double value, boolean first, boolean second, long id) {
    return false;
  }
}
