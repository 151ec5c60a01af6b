/*
 * Calls isAllowed with a fixed level before setting its layout; isAllowed answers true for every
 * level, matchPattern returns false for every input, and accumulateTotal returns one fixed long,
 * so no result changes with level, pattern or rate.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ugxfwsj0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(-1169016941);
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_ugxfwsj0);

	}

	public static void warmUp() {
		
	}

	public static boolean matchPattern(float index, double label, int count, String score) {
		return false;
	}

	public static long accumulateTotal(boolean total, long rate) {
		return 5896768918572942685L;
	}

	public static boolean isAllowed(int level) {
		return true;
	}

	public static void adjustLevel(float rate) {
		
	}

	
}
