/*
 * Activity that checks isEnabledFlag once and then inflates its layout; the check answers true for
 * every bitmask, so no bit is tested.
 */
package junk4.yx5.ukeke97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rahojdq8Activity extends Activity {

  public static boolean isEnabledFlag(long bitmask) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabledFlag(-1914080876915155234L);
    setContentView(R.layout.junk4_yx5_ukeke97_activity_rahojdq8);
  }
}
