/*
 * Runs a readiness check on creation and then shows its layout; the check returns true on every
 * call and its result is not kept, so the layout is always set.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ewvcqn5Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkReady();
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_ewvcqn5);

	}

	public static boolean checkReady() {
		return true;
	}

	
}
