/*
 * Activity that calls getScale during creation and then inflates its layout; its three static
 * helpers return fixed values independent of their arguments.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gurqfq8Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale();
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_gurqfq8);
	}
	public static double getScale(){
		return 0.9018251750988416;
	}
	/**
	 * Returns false for any value, key and limit, null included, so nothing ever matches.
	 */
	public static boolean matchesPair(String value, String key, long limit){
		return false;
	}
	public static int getIndex(long limit){
		return 1141166409;
	}
}
