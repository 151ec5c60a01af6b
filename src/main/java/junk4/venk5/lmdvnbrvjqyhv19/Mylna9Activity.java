/*
 * Displays one fixed layout when created and afterwards calls a static method that returns a
 * constant float for any string.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mylna9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_mylna9);
		fixedFloat("ssvqwwy");
	}

	public static float fixedFloat(String text) {
		return 0.8791256f;
	}

	/**
	 * The body is empty and changes no state.
	 */
	public static void noOp() {
	}

	public static int fixedInt(long longValue) {
		return 477016877;
	}
}
