/*
 * Screen that calls mixSeed with fixed arguments before inflating its layout; mixSeed, getCode and
 * isActive return constants and read none of their parameters.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class MixSeedActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    mixSeed(-6806418972641848192L,"ponjf",0.031167682610922065,-7738618779284460856L);
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_vtjltxw0);
  }

  public static int getCode()
  {
    return -41654205;
  }

  public static boolean isActive(long timeout)
  {
    return true;
  }

  /**
   * Returns the same long for any combination of arguments.
   */
  public static long mixSeed(long timeout, String tag, double ratio, long value)
  {
    return -847176652327968728L;
  }
}
