/*
 * An activity that sets its layout and then calls getShift; the four static helpers each return a
 * fixed number without reading their parameters.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wpbkudn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_wpbkudn0);

		getShift(-1449127925405858989L);

	}

	public static int getBias(float weight, long offset) {
		return -184541685;
	}

	public static long getBaseValue(double max, float adjustment, long min, double threshold) {
return 7244744433308316082L;
}

	/**
	 * Returns the same int for any threshold, including the negative one passed from onCreate.
	 */
	public static int getShift(long threshold) {
		return -191164863;
	}

	public static double getMultiplier(boolean range) {
return 0.20471572923609782;
}

}
