/*
 * Activity that evaluates shouldRefresh once and then inflates its layout; shouldRefresh is always
 * false and computeOffset returns a fixed long, and neither reads its arguments.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lwdaep10Activity extends Activity {

  public static boolean shouldRefresh(double scale, long baseValue, float current, float threshold) {
    return false;
  }

  public static long computeOffset(long raw) {
    return -6112304349893268572L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The false result is not checked, so layout inflation follows unconditionally.
    shouldRefresh(0.7864203704076785, -4231105297660319765L, 0.6266697f, 0.5397442f);
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_lwdaep10);
  }
}
