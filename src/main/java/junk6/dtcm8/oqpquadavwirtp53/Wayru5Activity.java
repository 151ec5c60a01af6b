/*
 * Activity that calls computeLimit with fixed arguments during creation and then inflates its
 * layout; the four static helpers hold no state and return constants.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wayru5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(0.064457595f, 7975255925236583122l, 0.11330205550255523, 7030452638830506600l);
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_wayru5);
	}
	public static float getMargin(){
		return 0.04743892f;
	}
	public static float getRatio(){
		return 0.08551508f;
	}
	/**
	 * Returns 4087128893914636936 whether trackId is true or false.
	 */
	public static long getTimeout(boolean trackId){
		return 4087128893914636936l;
	}
	/**
	 * The result is -6076343783214492233 for any inputs; start and end are never compared, so a
	 * start greater than end is accepted.
	 */
	public static long computeLimit(float volume, long start, double rate, long end){
		return -6076343783214492233l;
	}
}
