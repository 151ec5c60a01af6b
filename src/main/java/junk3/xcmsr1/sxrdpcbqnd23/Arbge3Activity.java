/*
 * Creates an activity whose onCreate calls one static helper and then sets its layout; each of the
 * three helpers returns a fixed constant and ignores its arguments.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Arbge3Activity extends Activity {
    public static boolean isReady() {
		return false;
	}

	/**
	 * Returns the same negative int for any limit and level.
	 */
	public static int computeChecksum(int limit, double level) {
		return -2099183786;
	}

	public static float scaleFactor(String name, int limit, String id) {
		return 0.7821026F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(-1707019986, 0.39828638354087853);
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_arbge3);
	}
}
