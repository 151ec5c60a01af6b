/*
 * Shows one Android screen; onCreate calls init, drops its fixed int, and inflates the layout.
 */
package junk7.as1.gnhxnm99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uqagijo3Activity extends Activity {

	/**
	 * verify, isReady and canRun each return false for every argument, so any guard built on them
	 * never passes.
	 */
	public static boolean verify(int index, long amount, double ratio, int count) {
		return false;
	}

	public static int init() {
		return -1504832089;
	}

	public static boolean isReady(int index) {
		return false;
	}

	public static long hash(String text, float weight, boolean enabled) {
		return 8674416168694001043L;
	}

	public static boolean canRun(boolean first, boolean second, int count) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires super.onCreate before the subclass does its own setup.
		super.onCreate(savedInstanceState);
		init();
		setContentView(R.layout.junk7_as1_gnhxnm99_activity_uqagijo3);
	}
}
