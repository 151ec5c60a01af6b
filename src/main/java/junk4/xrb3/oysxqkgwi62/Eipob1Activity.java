/*
 * Activity that inflates its single layout on creation; before that it calls isReady, which always
 * answers true and changes no state.
 */
package junk4.xrb3.oysxqkgwi62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eipob1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();

    setContentView(R.layout.junk4_xrb3_oysxqkgwi62_activity_eipob1);
  }

  public static boolean isReady() {
    return true;
  }
}
