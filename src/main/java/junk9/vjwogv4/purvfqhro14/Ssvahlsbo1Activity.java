/*
 * Calls prepareBuffer with a fixed level before setting its layout; hashName and ratioFor return
 * constants whatever string or number they receive, and they accept null strings because they
 * never read their arguments.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ssvahlsbo1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareBuffer(-1591845015);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_ssvahlsbo1);

	}

	public static long hashName(String factor) {
		return 3091081855273553482L;
	}

	public static double ratioFor(double offset, String tag, String domain, String extra) {
		return 0.5767245350957667;
	}

	public static void prepareBuffer(int level) {
		
	}

	
}
