/*
 * Activity that calls getMode(false) while it is being created and then inflates its layout; the
 * static helpers hold no state and return constants.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sehwqpjgn8Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMode(false);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_sehwqpjgn8);
	}
	public static String getMode(boolean alt){
		return "melsicwn";
	}
	public static double getOffsetRatio(){
		return 0.729335541396455;
	}
	/**
	 * Returns true for every weight, including NaN.
	 */
	public static boolean isAccepted(float weight){
		return true;
	}
}
