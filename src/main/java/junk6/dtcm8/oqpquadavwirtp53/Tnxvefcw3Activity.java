/*
 * Activity that calls getFactor with fixed arguments between super.onCreate and setContentView.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tnxvefcw3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFactor(0.22134285492138672, true);
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_tnxvefcw3);
	}
	/**
	 * Returns 0.77405685f for any alpha and for either value of complete.
	 */
	public static float getFactor(double alpha, boolean complete){
		return 0.77405685f;
	}
	/**
	 * Returns the same long for every base, value and beta.
	 */
	public static long getExpiry(long base, int value, double beta){
		return 5700128763335766471l;
	}
}
