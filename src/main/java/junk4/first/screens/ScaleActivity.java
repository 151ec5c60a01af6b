/*
 * Screen that calls defaultScale and then inflates one fixed layout; the helpers hold no state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ScaleActivity extends Activity {
    public static float defaultScale() { return 0.57840675f; }
    /**
     * Neither clamp nor target changes the result; the same double comes back each time.
     */
    public static double adjustRatio(double ratio, boolean clamp, float target) { return 0.8112563987008362; }
    /**
     * Returns one constant string for both key values.
     */
    public static String formatToken(boolean key) { return "iynvpnuy"; }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  defaultScale();
        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_jqiuvdwwx1);
    }
}
