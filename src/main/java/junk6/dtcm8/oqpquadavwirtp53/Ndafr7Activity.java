/*
 * Activity that inflates its layout and then calls computeMargin; computeMargin reads no views, so
 * calling it after setContentView does not change the outcome.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ndafr7Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_ndafr7);
		computeMargin(150425009, -133946601);
	}
	public static double computeMargin(int window, int offset){
		return 0.8059779953402355;
	}
	/**
	 * Returns -1805134862 for any threshold and for either value of negative.
	 */
	public static int countHits(double threshold, boolean negative){
		return -1805134862;
	}
}
