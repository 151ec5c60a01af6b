/*
 * Screen that calls formatLabel before inflating its layout; formatLabel returns the same string
 * for any tag, and countSteps returns a fixed int.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class FormatLabelActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    formatLabel("fmuaovyh");
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_slnstem7);
  }

  public static String formatLabel(String tag)
  {
    return "qlj";
  }

  public static int countSteps(double ratio, long timeout, String tag)
  {
    return 1378155996;
  }
}
