/*
 * Shows one Android screen; onCreate inflates the layout first and then calls computeWeight,
 * ignoring its fixed result.
 */
package junk7.awntpr7.kssktxknhi13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Miqss0Activity extends Activity {

	public static float computeWeight(double ratio, int count) {
		return 0.6068872f;
	}

	/**
	 * Returns the same string for any three longs and any text, null included.
	 */
	public static String name(long first, long second, long third, String text) {
		return "dfwck";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_awntpr7_kssktxknhi13_activity_miqss0);
		computeWeight(0.5190187774469698, 1228737530);
	}
}
