/*
 * Screen that calls computeFactor, a no-argument method returning a fixed double, before inflating
 * its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class FactorActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    // Android requires the superclass onCreate to run first in this override.
    super.onCreate(data);
    computeFactor();
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_gcgoymgc4);
  }

  public static double computeFactor()
  {
    return 0.9552075768757896;
  }
}
