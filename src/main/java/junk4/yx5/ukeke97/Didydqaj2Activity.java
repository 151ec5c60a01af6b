/*
 * Activity that asks getSeedOffset for a value it then discards, and inflates its layout; the
 * gain, seed and bucket helpers each return a fixed number.
 */
package junk4.yx5.ukeke97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Didydqaj2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSeedOffset(false, -1855447839, true);
    setContentView(R.layout.junk4_yx5_ukeke97_activity_didydqaj2);
  }

  /**
   * Neither limit nor enabled changes the gain; one fixed float is returned.
   */
  public static float getGainFactor(float offset, boolean limit, boolean enabled, double scale) {
    return 0.15925682f;
  }

  public static long getSeedOffset(boolean dense, int count, boolean push) {
    return 7255573941027639172L;
  }

  /**
   * The result depends on neither mask nor seed, so every key lands in the same negative bucket.
   */
  public static int getBucketIndex(boolean key, long value, long mask, int seed) {
    return -698771294;
  }
}
