/*
 * Screen that calls prepare before inflating its layout; computeOffset and measure return fixed
 * longs and applyLayout has an empty body, so no layout work is done here.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PrepareActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    prepare();
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_bkuvlvnvj6);
  }

  public static long computeOffset(int width, long label)
  {
    return 2391810961002245933L;
  }

  /**
   * Takes no input and always returns true.
   */
  public static boolean prepare()
  {
    return true;
  }

  public static long measure(double label, int height, String text, int flag)
  {
    return -1985835051378677056L;
  }

  public static void applyLayout(int width, int height, float ratio, boolean enabled)
  {
  }
}
