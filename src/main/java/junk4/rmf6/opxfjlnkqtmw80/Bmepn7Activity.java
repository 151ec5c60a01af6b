/*
 * Displays one fixed layout when created, after calling a static method whose body is empty and
 * touches no state.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bmepn7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOp();
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_bmepn7);
	}

	public static void noOp() {
	}
}
