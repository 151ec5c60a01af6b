/*
 * Activity whose onCreate only inflates its layout; its static helpers ignore their arguments and
 * keep no state between calls.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Givutxi4Activity extends Activity {

  /**
   * Returns the same fixed string for any slope, NaN included.
   */
  public static String describeValue(float slope) {
    return "pfgj";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_givutxi4);
  }

  /**
   * The body is empty, so none of the four arguments is read or stored.
   */
  public static void applyOffsets(float x, float y, boolean pinch, float offset) {
  }

  /**
   * Returns one fixed int whatever velocity and bounds are passed.
   */
  public static int computeCode(float velocity, long bounds) {
    return 557183800;
  }
}
