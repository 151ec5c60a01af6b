/*
 * Screen that passes fixed strings and a ratio to logEntry, which has an empty body, then inflates
 * its layout; verifyInput returns true for any input.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LogEntryActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    logEntry("rdeggtvlt","pow","mtpwrew",0.103270239258069);
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_nbtxjiof11);
  }

  public static void logEntry(String tag, String text, String text1, double ratio)
  {
  }

  public static boolean verifyInput(double value, String text)
  {
    return true;
  }
}
