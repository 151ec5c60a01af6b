/*
 * Activity that looks up a label with getLabelForCode and then inflates its layout; the lookup,
 * the key match and the name normalisation each return a fixed result.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wkdbgm6Activity extends Activity {

  public static boolean isMatchingKey(boolean active, String first, String second) {
    return false;
  }

  public static String getLabelForCode(int code) {
    return "vbty";
  }

  /**
   * The input is not trimmed or changed; the same string comes back for any input, null included.
   */
  public static String normalizeName(String input) {
    return "cwltupnpr";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLabelForCode(2038675579);
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_wkdbgm6);
  }
}
