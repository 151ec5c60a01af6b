/*
 * In onCreate, calls combineIds and then sets its layout; shouldRetry always returns true, makeTag
 * a fixed string and combineIds a fixed positive long, and none of them reads its parameters.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Whdqo6Activity extends Activity {
    public static boolean shouldRetry(boolean limit, String name, int size, boolean seen) {
		return true;
	}

	public static String makeTag(float threshold, float value, double level) {
		return "ojxvrdtb";
	}

	public static long combineIds(long value, long threshold, float threshold2) {
		return 7790389478677583339L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float argument has no effect because combineIds ignores all three values.
		combineIds(-1209547138042064843L, 1919040824091269182L, 0.012639284F);
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_whdqo6);
	}
}
