/*
 * Shows one Android screen; onCreate calls password with literal arguments, ignores the false it
 * always returns, then inflates the layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bpian2Activity extends Activity {

	public static String label(long amount, float weight, String text, double ratio) {
		return "ngbkypg";
	}

	/**
	 * The body is empty, so no ratio, weight or flag is stored.
	 */
	public static void update(double ratio, float weight, boolean enabled) {
		
	}

	public static int code() {
		return -1340321626;
	}

	/**
	 * Returns false for every combination of amount, weight, flag and seed.
	 */
	public static boolean password(long amount, float weight, boolean enabled, long seed) {
		return false;
	}

	/**
	 * Returns true for every input.
	 */
	public static boolean isSet(int index, float weight, long amount) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		password(6114777987524074212L, 0.6713974f, true, 2092293777354412670L);
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_bpian2);
	}
}
