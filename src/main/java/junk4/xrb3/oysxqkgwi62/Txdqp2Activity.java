/*
 * Activity that calls isAllowed, ignores the answer, then inflates its layout; isAllowed always
 * answers true and getDefaultName returns a fixed string.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Txdqp2Activity extends Activity {

  /**
   * A null value or shift is accepted, because no argument is read.
   */
  public static boolean isAllowed(String value, long mask, String shift) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAllowed("ptrl", 6015211385612759290L, "kiehgwp");
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_txdqp2);
  }

  public static String getDefaultName() {
    return "xags";
  }
}
