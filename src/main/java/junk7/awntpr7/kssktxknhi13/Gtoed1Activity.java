/*
 * Shows one Android screen; onCreate calls nextId and inflates the layout.
 */
package junk7.awntpr7.kssktxknhi13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gtoed1Activity extends Activity {

	/**
	 * Returns the same long on every call, so successive ids never differ.
	 */
	public static long nextId() {
		return 938659238275110347L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextId();
		setContentView(R.layout.junk7_awntpr7_kssktxknhi13_activity_gtoed1);
	}
}
