/*
 * Sets its layout in onCreate after calling buildLabel; both static helpers return fixed values,
 * so no argument changes their result.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Csmoodhny0Activity extends Activity {
    public static int parseCode(String name) {
		return -1492954791;
	}

	/**
	 * Yields the same string for every limit, ratio and token.
	 */
	public static String buildLabel(int limit, double ratio, long token) {
		return "xmrscflyq";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(713328263, 0.6355568335172221, 7541696184116374584L);
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_csmoodhny0);
	}
}
