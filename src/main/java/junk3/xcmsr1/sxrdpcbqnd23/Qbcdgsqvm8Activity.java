/*
 * In onCreate, calls nameLabel and then sets the layout; each of the four helpers returns a fixed
 * value, so countItems gives the same int whatever duration, offset or flag it receives.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qbcdgsqvm8Activity extends Activity {
    public static boolean isEnabledFlag() {
		return true;
	}

	public static double baseRate() {
		return 0.657993542160014;
	}

	public static int countItems(int duration, double offset, boolean value) {
		return 2120318374;
	}

	public static String nameLabel() {
		return "ugtruwthc";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameLabel();
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_qbcdgsqvm8);
	}
}
