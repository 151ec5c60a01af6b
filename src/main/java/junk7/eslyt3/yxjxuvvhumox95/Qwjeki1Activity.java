/*
 * Shows one Android screen; onCreate inflates the layout first and then calls weight, dropping its
 * fixed float.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qwjeki1Activity extends Activity {

	public static double factor(float weight) {
		return 0.7059589771980037;
	}

	public static double ratio(String text) {
		return 0.31543557846912607;
	}

	public static float weight() {
		return 0.39736348f;
	}

	/**
	 * Returns false for any index and text, so no input is ever reported valid.
	 */
	public static boolean isValid(int index, String text) {
		return false;
	}

	/**
	 * Returns the same negative int on each call.
	 */
	public static int code() {
		return -217380154;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_qwjeki1);
		weight();
	}
}
