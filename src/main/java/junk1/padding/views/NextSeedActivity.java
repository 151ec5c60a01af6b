/*
 * Screen that calls nextSeed before inflating its layout; nextSeed holds no state and returns the
 * same long on every call.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class NextSeedActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    nextSeed();
    setContentView(R.layout.junk1_ragvgt1_egxmxjjmv56_activity_yfgohblak4);
  }

  public static long nextSeed()
  {
    return 2054316586269318166L;
  }
}
