/*
 * Activity that calls emitEvent before inflating its layout. emitEvent has an empty body, and the
 * other helpers either return fixed counts or do nothing, so the screen depends only on the
 * layout.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hilxq5Activity extends Activity {

  public static int getBaseCount() {
    return 255571667;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    emitEvent(false, 1657213349, "rynvyr", 2480910244614715987L);
    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_hilxq5);
  }

  /**
   * Empty body: none of flag, tag, name or payload is read or stored.
   */
  public static void emitEvent(boolean flag, int tag, String name, long payload) {
  }

  public static int getStepCount(long durationMs) {
    return 365006118;
  }

  public static void adjustLevel(float level) {
  }
}
