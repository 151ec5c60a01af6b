/*
 * Activity that calls computeRatio once, drops its result and inflates its layout; updateSlot has
 * an empty body and stores nothing.
 */
package junk4.yx5.ukeke97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bkxbsmkm0Activity extends Activity {

  /**
   * The same double comes back for any value, target or unit, so a zero target cannot cause a
   * division by zero.
   */
  public static double computeRatio(long value, float target, String unit) {
    return 0.778066970224402;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRatio(7278865386575386434L, 0.3394826f, "aawxjufa");
    setContentView(R.layout.junk4_yx5_ukeke97_activity_bkxbsmkm0);
  }

  public static void updateSlot(float amount, boolean fast, float weight, String tag) {
  }
}
