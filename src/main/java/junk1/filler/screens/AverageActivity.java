/*
 * Screen that calls one static helper and then inflates its layout; the static helpers take
 * arguments but ignore them, returning a constant or doing nothing.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class AverageActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    // Runs before setContentView, so no view exists yet when it is called.
    computeAverage(false,false,4275769612514863078L,true);
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_lgkekqavr10);
  }

  public static void recordEvent(long label)
  {
  }

  public static float computeAverage(boolean flag, boolean flag1, long label, boolean flag2)
  {
    return 0.8058739f;
  }

  public static boolean matchesRule(boolean enabled, String text, long label, double delta)
  {
    return false;
  }
}
