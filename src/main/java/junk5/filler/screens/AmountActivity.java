/*
 * Shows a fixed layout when created; the static helpers ignore their arguments and either return
 * constants or do nothing, so no call here changes any state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class AmountActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant this returns is thrown away, so the call does not affect what is shown.
        lookupAmount("wvyt");

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_gkeji4);
    }

	public static void storeValue(String key, float value) {
	}

	public static double lookupAmount(String fallback) {
		return 0.35490361333993536;
		}

	public static boolean isWithinRange(float threshold, float min) {
		return false;
		}

}
