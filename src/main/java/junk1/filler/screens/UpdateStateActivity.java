/*
 * Screen that calls updateState, whose body is empty, before inflating its layout; deriveKey,
 * scaleValue and isEligible return constants and read none of their parameters, so no state is
 * kept between calls.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class UpdateStateActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    updateState(true,0.831648981737912,"bmwhuru",4992488652428475009L);
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_hsdrtol5);
  }

  public static long deriveKey(long width, int height, boolean enabled, double delta)
  {
    return -8041658560258612488L;
  }

  public static void updateState(boolean enabled, double ratio, String label, long width)
  {
  }

  public static double scaleValue(double delta, int width, int value, boolean enabled)
  {
    return 0.46975324506193383;
  }

  /**
   * True for every input, NaN ratios included.
   */
  public static boolean isEligible(double ratio, float ratio1, boolean flag)
  {
    return true;
  }
}
