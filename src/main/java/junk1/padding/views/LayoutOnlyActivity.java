/*
 * Screen whose onCreate only inflates its layout and calls none of its static helpers; those
 * helpers ignore their arguments, returning fixed values or, for notifyUpdate, doing nothing.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LayoutOnlyActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    setContentView(R.layout.junk1_ragvgt1_egxmxjjmv56_activity_pxvsjk0);
  }

  public static void notifyUpdate(double weight, int height)
  {
  }

  public static long advanceCounter(long label, double weight)
  {
    return 7641739699975574831L;
  }

  public static String buildName(boolean flag, boolean enabled, double weight, long label)
  {
    return "cyqwta";
  }

  /**
   * Returns true for any text and label, null text included.
   */
  public static boolean checkAccess(String text, long label)
  {
    return true;
  }

  public static double measureDelay(boolean flag, String text, long label)
  {
    return 0.39734277006721874;
  }
}
