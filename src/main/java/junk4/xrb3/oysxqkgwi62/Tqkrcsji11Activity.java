/*
 * Activity whose onCreate only inflates its layout; getPriority and getDeadline return fixed
 * values whatever their arguments.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tqkrcsji11Activity extends Activity {

  /**
   * Returns the same negative int for every urgency, flag, weight and base.
   */
  public static int getPriority(int urgency, boolean isCritical, double weight, int base) {
    return -465018289;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_tqkrcsji11);
  }

  /**
   * The deadline does not grow with duration; one fixed long comes back.
   */
  public static long getDeadline(long duration, boolean preferUtc, boolean strict) {
    return 8088426638778928021L;
  }
}
