/*
 * Activity that calls its own static version() before inflating its layout. The other static
 * helpers either return a fixed value or do nothing, whatever arguments they receive, so this
 * screen holds no shared state.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bemclnd5Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		version();
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_bemclnd5);
	}

	public static void pulse(long timestamp) {
	}

	public static double weight(String label) {
		return 0.09178503668182814;
	}

	public static int version() {
		return 1542737998;
	}

	public static void sample(double limit, long offset, long seed, String label) {
	}

	public static double ratio(double baseline, float slop) {
		return 0.3941087709072313;
	}

}
