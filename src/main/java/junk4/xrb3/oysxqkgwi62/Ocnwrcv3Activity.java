/*
 * Activity that calls resetCounter with a fixed signal before inflating its layout; resetCounter
 * has an empty body, and the ratio and opacity helpers return constants.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ocnwrcv3Activity extends Activity {

  public static double getAspectRatio(float min, int max) {
    return 0.06402797525630233;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resetCounter(7974885610456761800L);
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_ocnwrcv3);
  }

  public static float getOpacity(boolean show, int width, boolean animate, boolean clamp) {
    return 0.7479677f;
  }

  /**
   * Holds no counter: the body is empty and signal is never read.
   */
  public static void resetCounter(long signal) {
  }
}
