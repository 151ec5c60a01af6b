/*
 * Activity that calls lookupKey with a fixed label during onCreate and then sets its layout; the
 * static helpers keep no state, and the ones with results return constants.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eqrseglga2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupKey("kkcwvdu");
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_eqrseglga2);
	}
	public static void warmUp(){
	}
	/**
	 * label is never read, so any label, null included, yields -6150078082232993289.
	 */
	public static long lookupKey(String label){
		return -6150078082232993289l;
	}
	public static double computeRatio(long state, double min, boolean flag){
		return 0.917154071976299;
	}
	public static void flush(){
	}
	/**
	 * Returns the same string for every factor.
	 */
	public static String getCode(int factor){
		return "ltprbcild";
	}
}
