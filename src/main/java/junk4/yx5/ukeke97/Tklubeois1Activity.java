/*
 * Activity that fetches getDisplayTitle, does not apply the title, and inflates its layout; both
 * text helpers return fixed strings.
 */
package junk4.yx5.ukeke97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tklubeois1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDisplayTitle();
    setContentView(R.layout.junk4_yx5_ukeke97_activity_tklubeois1);
  }

  /**
   * Neither active, progress nor ticks shapes the text.
   */
  public static String getStatusText(boolean active, float progress, long ticks) {
    return "iqshiurl";
  }

  public static String getDisplayTitle() {
    return "isswyokqf";
  }
}
