/*
 * In onCreate, this activity calls measureRatio and then inflates its layout; each of the three
 * static helpers returns one constant, so callers get the same answer for any input.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iclvujw10Activity extends Activity {
    public static boolean isVisible(float strength, boolean flag, boolean seen) {
		return false;
	}

	public static int computeWeight(boolean enabled, boolean force, String id, boolean seen) {
		return -2129654214;
	}

	public static float measureRatio(long offset, long duration) {
		return 0.4975207F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both offsets are negative, but measureRatio ignores them.
		measureRatio(-361155864662812440L, -3302665577764127472L);
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_iclvujw10);
	}
}
