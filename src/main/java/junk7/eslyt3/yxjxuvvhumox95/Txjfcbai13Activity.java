/*
 * Shows one Android screen; onCreate calls label, drops the fixed string, then inflates the
 * layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Txjfcbai13Activity extends Activity {

	/**
	 * The body is empty, so nothing is marked for any input.
	 */
	public static void mark(int index, double ratio, float weight) {
		
	}

	public static String label() {
		return "ajgrw";
	}

	/**
	 * Returns false for any index and strings, even two equal ones.
	 */
	public static boolean isMatch(int index, String text, String label) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		label();
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_txjfcbai13);
	}
}
