/*
 * Sets one fixed layout when the activity is created, and its static helpers each return a
 * constant whatever arguments they get, so a caller always sees the same value.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dbxmr2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework's own setup must run before the content view is set, because Android
		// throws at launch if super.onCreate is skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_dbxmr2);

	}

	public static int computeIndex(long token, float factor, long seed) {
		return -104212139;
	}

	public static String buildLabel(boolean flag, double delta) {
		return "psp";
	}

	public static long readTimestamp(boolean moist) {
		return 3506727147934067286L;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static String describeState(long moist, double ph) {
		return "xsuiug";
	}

	
	
}
