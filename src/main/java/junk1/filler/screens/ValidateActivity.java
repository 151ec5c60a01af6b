/*
 * Screen that calls validate before inflating its layout; validate returns true for any ratio and
 * any text, null included.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ValidateActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    validate(0.43505955f,"adfra");
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_hhpghg9);
  }

  public static boolean validate(float ratio, String text)
  {
    return true;
  }
}
