/*
 * Activity that calls formatSlot with fixed arguments after base setup and before setContentView;
 * every static helper ignores its inputs and returns a constant.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tjadd5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatSlot("iet", -2079796787, -1148366293, 0.07532507f);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_tjadd5);
	}
	/**
	 * The result 1111140887 does not depend on step, amount, flag or buffer.
	 */
	public static int rankOf(float step, int amount, String flag, int buffer){
		return 1111140887;
	}
	public static double getWeight(float min, int step){
		return 0.5854949757036372;
	}
	/**
	 * Returns the negative constant -15220480.
	 */
	public static int getBaseline(){
		return -15220480;
	}
	/**
	 * Returns the same string for any arguments, so flag may be null.
	 */
	public static String formatSlot(String flag, int buffer, int retx, float alpha){
		return "iib";
	}
}
