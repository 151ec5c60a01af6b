/*
 * Activity that calls lookupIndex with a fixed query and then inflates its layout; each static
 * helper returns one constant and keeps no state.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vjewvn12Activity extends Activity {

  /**
   * A zero divisor does no harm, because no division takes place.
   */
  public static double estimateCost(int divisor, long total, long step, long start) {
    return 0.15766880597953303;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lookupIndex("xehbvwcyck");
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_vjewvn12);
  }

  public static int lookupIndex(String query) {
    return 810632966;
  }

  public static int getMaxRetries() {
    return -300874784;
  }

  /**
   * Returns the same double for any raw text, null included, with no parsing done.
   */
  public static double parseRate(String raw) {
    return 0.4809928165799705;
  }
}
