/*
 * Shows one Android screen; onCreate calls setup with a literal string, ignores the fixed double
 * it returns, then inflates the layout.
 */
package junk7.as1.gnhxnm99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nkymlbbh2Activity extends Activity {

	public static long timestamp() {
		return -962536508882699437L;
	}

	public static double setup(String text) {
		return 0.050230612185999;
	}

	public static int code(double ratio) {
		return 2136192164;
	}

	/**
	 * check answers false for every input, so any caller branching on it always takes the false
	 * path.
	 */
	public static boolean check(int index, long amount, float weight) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setup("nkxbbiv");
		setContentView(R.layout.junk7_as1_gnhxnm99_activity_nkymlbbh2);
	}
}
