/*
 * Activity whose onCreate runs the base setup and sets its layout without calling any of its
 * static helpers; those helpers share no state, and the ones that return a value give constants.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bslisd6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_bslisd6);
	}
	public static void prepareBuffer(int size, long timeout){
	}
	/**
	 * Returns false for any inputs, so no combination counts as compatible.
	 */
	public static boolean isCompatible(float scale, int limit, String ref, int base){
		return false;
	}
	public static float getAlpha(){
		return 0.6236894f;
	}
	public static long getStride(){
		return -4628880507186231079l;
	}
	/**
	 * Returns true for any base, delta and cached.
	 */
	public static boolean isActive(int base, long delta, float cached){
		return true;
	}
}
