/*
 * Shows one Android screen; onCreate inflates the layout and then calls mix, ignoring its fixed
 * double.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tnnuj9Activity extends Activity {

	public static float gain(long amount) {
		return 0.83150446f;
	}

	/**
	 * Returns one fixed float whatever weight is, so it does not bound its input.
	 */
	public static float clamp(float weight) {
		return 0.16257411f;
	}

	public static int slot(String text, float weight, double ratio) {
		return -666705263;
	}

	/**
	 * ratio, other and weight are not blended; the result is constant.
	 */
	public static double mix(double ratio, double other, float weight) {
		return 0.07776614143674532;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_tnnuj9);
		mix(0.15061388778389206, 0.6168448022522053, 0.536144f);
	}
}
