/*
 * Shows one Android screen; onCreate calls pulse with a literal amount, ignores the fixed double,
 * then inflates the layout.
 */
package junk7.awntpr7.kssktxknhi13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yvkdpq3Activity extends Activity {

	public static double pulse(long amount) {
		return 0.5597570409914374;
	}

	/**
	 * offset and sensor take no input and return the same value on each call.
	 */
	public static long offset() {
		return -3831998154934630534L;
	}

	public static float sensor() {
		return 0.7757663f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pulse(-4288249863405078924L);
		setContentView(R.layout.junk7_awntpr7_kssktxknhi13_activity_yvkdpq3);
	}
}
