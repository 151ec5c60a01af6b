/*
 * Activity that checks isAcceptedCode once before inflating its layout; the span, batch,
 * acceptance and balance helpers return constants and keep no state.
 */
package junk4.yx5.ukeke97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xlcbllw3Activity extends Activity {

  /**
   * An end before start, or a zero total, gives the same float, because no arithmetic is done.
   */
  public static float getRelativeSpan(int start, int end, float base, long total) {
    return 0.06678319f;
  }

  public static long getBatchId(boolean reset) {
    return 1148703932180033702L;
  }

  /**
   * Accepts every code, negative values included.
   */
  public static boolean isAcceptedCode(int code) {
    return true;
  }

  public static long computeBalance(float energy, String tag, long counter, float base) {
    return 723259394280181031L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAcceptedCode(1757132773);
    setContentView(R.layout.junk4_yx5_ukeke97_activity_xlcbllw3);
  }
}
