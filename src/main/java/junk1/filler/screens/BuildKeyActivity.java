/*
 * Screen that inflates its layout and then calls buildKey; both static methods return a fixed long
 * whatever arguments they get.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class BuildKeyActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_lowhoex2);
    // Runs after the layout is set, though it reads no views.
    buildKey(0.91288567f,333264044);
  }

  public static long pickTimestamp(double ratio, double label, boolean enabled)
  {
    return -2089917628887470454L;
  }

  public static long buildKey(float ratio, int probe)
  {
    return -4849122927455233009L;
  }
}
