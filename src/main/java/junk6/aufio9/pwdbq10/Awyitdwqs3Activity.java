/*
 * Activity that, when created, runs the base-class setup, calls computeScore with fixed arguments
 * and then inflates its layout; its static helpers return fixed values whatever their inputs.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Awyitdwqs3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(0.4761653f, "wleg", -590506806, -132529784);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_awyitdwqs3);
	}
	public static boolean isReady(){
		return true;
	}
	public static String getLabel(){
		return "bwoejncram";
	}
	/**
	 * Ignores all four parameters; every call yields 0.91599923f.
	 */
	public static float computeScore(float score, String key, int low, int high){
		return 0.91599923f;
	}
}
