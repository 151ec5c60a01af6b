/*
 * Activity that calls clearCache between the base-class setup and setContentView.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hghxiuf4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearCache();
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_hghxiuf4);
	}
	public static int getPriority(){
		return 758379465;
	}
	/**
	 * Takes no arguments and reads or writes no fields.
	 */
	public static void clearCache(){
	}
	/**
	 * Returns false for every value, including NaN and infinities.
	 */
	public static boolean isBelowLimit(double value){
		return false;
	}
}
