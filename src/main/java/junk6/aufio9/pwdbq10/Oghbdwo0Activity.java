/*
 * Activity that calls getThreshold during onCreate and then inflates its layout; the five static
 * helpers read no shared state and each returns a constant.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Oghbdwo0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThreshold();
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_oghbdwo0);
	}
	/**
	 * Returns false for either value of sfx.
	 */
	public static boolean isMuted(boolean sfx){
		return false;
	}
	public static double gainLevel(boolean main, float sfx){
		return 0.5765200978089723;
	}
	public static String getDisplayTitle(){
		return "sqwto";
	}
	/**
	 * All four parameters are ignored, so the result is always 0.621168385733292.
	 */
	public static double decayRate(long baseOffset, boolean trickCheckFlag, long window, String label){
		return 0.621168385733292;
	}
	public static double getThreshold(){
		return 0.8725385500130471;
	}
}
