/*
 * Shows one Android screen; onCreate runs the framework setup and inflates the layout without
 * calling either static helper.
 */
package junk7.awntpr7.kssktxknhi13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pkdmgu5Activity extends Activity {

	public static float factor(long amount, double ratio, boolean enabled, float weight) {
		return 0.94299257f;
	}

	/**
	 * Returns the same double for any index and count, even a zero count.
	 */
	public static double ratioOf(int index, int count) {
		return 0.8547635412756095;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_awntpr7_kssktxknhi13_activity_pkdmgu5);
	}
}
