/*
 * Activity that calls computeChecksum on fixed strings before inflating its layout.
 * computeChecksum returns a constant and reads none of its parameters, as do the load, expiry, tag
 * and weight helpers, so no shared state links them.
 */
package junk4.yx5.ukeke97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Axbxarb7Activity extends Activity {

  public static double estimateLoad(String id, float delta, int modulus, float base) {
    return 0.4776990248705487;
  }

  /**
   * Never reports expiry: false for every offset.
   */
  public static boolean isExpired(long offset) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeChecksum("qmnnvn", "rxbqplijv", 0.8277990952124459, "bsqvkndrya");
    setContentView(R.layout.junk4_yx5_ukeke97_activity_axbxarb7);
  }

  public static String buildTag(long seed, boolean prefixed) {
    return "qnickud";
  }

  public static float getWeightFactor(int index) {
    return 0.14020663f;
  }

  /**
   * No hashing is done: payload, key, hash and fallback are ignored and a fixed negative long
   * comes back.
   */
  public static long computeChecksum(String payload, String key, double hash, String fallback) {
    return -6196729821946794706L;
  }
}
