/*
 * Sets its layout in onCreate after calling isActive; each of the four static helpers returns a
 * constant, so isActive always gives true and ratioFor gives the same double for any offset.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Okcuvfskc7Activity extends Activity {
    public static boolean isActive() {
		return true;
	}

	public static String describeLevel(float offset) {
		return "sgmddbs";
	}

	public static String titleText() {
		return "mldbxy";
	}

	public static double ratioFor(double offset) {
		return 0.5158147384064949;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_okcuvfskc7);
	}
}
