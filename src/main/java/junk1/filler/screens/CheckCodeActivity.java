/*
 * Screen that inflates its layout and then calls checkCode; its static methods ignore their
 * arguments, returning a fixed int, true, a fixed long, or nothing.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class CheckCodeActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_iimkbos8);
    checkCode("rkf");
  }

  public static int countItems(double delta)
  {
    return 1332469828;
  }

  public static boolean checkCode(String tag)
  {
    // Always true for any tag, null included, since the argument is never read.
    return true;
  }

  public static long hashPair(String tag, String text)
  {
    return 208717160711979088L;
  }

  public static void adjustView(float ratio, boolean flag, int height, boolean enabled)
  {
  }
}
