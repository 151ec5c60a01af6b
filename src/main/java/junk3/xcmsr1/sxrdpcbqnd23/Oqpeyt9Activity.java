/*
 * This activity sets its layout first and then calls mixSeed in onCreate; each of the three static
 * helpers ignores its parameters and returns a fixed long or float.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Oqpeyt9Activity extends Activity {
    public static long offsetTime(long duration) {
		return -1188089794912804220L;
	}

	public static long mixSeed(int value, long value2) {
		return -8353934469537722916L;
	}

	public static float deriveGain(boolean limit, double strength, boolean limit2, long threshold2) {
		return 0.6738101F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_oqpeyt9);
		// Runs after setContentView; since mixSeed only returns a constant, swapping the order
		// would not change the screen.
		mixSeed(-814463176, -6749535310691327446L);
	}
}
