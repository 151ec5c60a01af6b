/*
 * Screen that calls an empty initialize method before inflating its layout; isReady and
 * computeRatio return fixed values whatever they are given.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class InitializeActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    InitializeActivity.initialize();
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_aycbqjm1);
  }

  public static boolean isReady()
  {
    return true;
  }

  public static double computeRatio(double delta, int value, boolean enabled)
  {
    return 0.8680039354346627;
  }

  /**
   * Has no body, so the call in onCreate changes no state.
   */
  public static void initialize()
  {
  }
}
