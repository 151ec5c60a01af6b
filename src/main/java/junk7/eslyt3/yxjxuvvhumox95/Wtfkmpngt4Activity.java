/*
 * Shows one Android screen; onCreate calls code, ignores the fixed int, then inflates the layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wtfkmpngt4Activity extends Activity {

	/**
	 * Returns the same string for any index, ratio and count.
	 */
	public static String describe(int index, double ratio, int count) {
		return "idfawcbtu";
	}

	/**
	 * Returns false for any flag, amount or text.
	 */
	public static boolean isOpen(boolean enabled, long amount, String text) {
		return false;
	}

	public static int code(double ratio) {
		return -1596867492;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		code(0.5725007868797983);
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_wtfkmpngt4);
	}
}
