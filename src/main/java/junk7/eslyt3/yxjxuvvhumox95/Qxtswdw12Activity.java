/*
 * Shows one Android screen; onCreate calls nextId, discards the fixed long, then inflates the
 * layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qxtswdw12Activity extends Activity {

	public static String kind(float weight) {
		return "rnmksbo";
	}

	public static String describe(boolean enabled, String text, boolean other, String label) {
		return "vnskvb";
	}

	/**
	 * seed and nextId each return one fixed long, so repeated calls give identical values.
	 */
	public static long seed() {
		return -1521343966579777365L;
	}

	/**
	 * The body is empty, so amount and text are not recorded.
	 */
	public static void note(long amount, String text) {
		
	}

	public static long nextId() {
		return -3071819226933056857L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextId();
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_qxtswdw12);
	}
}
