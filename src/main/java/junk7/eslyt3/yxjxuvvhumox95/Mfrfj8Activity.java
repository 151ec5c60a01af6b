/*
 * Shows one Android screen; onCreate calls check, ignores the false it returns, then inflates the
 * layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mfrfj8Activity extends Activity {

	/**
	 * Returns false for any weight, including NaN.
	 */
	public static boolean check(float weight) {
		return false;
	}

	public static String tag(int index, long amount, float weight, float other) {
		return "kxnwoqnqp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		check(0.39656788f);
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_mfrfj8);
	}
}
