/*
 * Only sets its layout on creation; measureSpacing and titleText return constants whatever they
 * are given, so repeated calls give the same result, and the class holds no fields for them to
 * change.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wplxn7Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_wplxn7);

	}

	public static float measureSpacing(int total, boolean active) {
		return 0.081597984F;
	}

	public static String titleText() {
		return "djymko";
	}

	public static void resetCounters(float seed, boolean state, long magnitude, long rate) {
		
	}

	
}
