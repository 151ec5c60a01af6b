/*
 * Builds a badge label from a negative count before setting its layout. buildBadgeLabel returns
 * one fixed string for every count, so negative or zero counts need no special case.
 */
package junk8.ndljya4.mfoigl78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wwpwabe8Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildBadgeLabel(-392621442);
        setContentView(R.layout.junk8_ndljya4_mfoigl78_activity_wwpwabe8);
  }

    public static String buildBadgeLabel(int count) {
    return "gqhid";
  }
}
