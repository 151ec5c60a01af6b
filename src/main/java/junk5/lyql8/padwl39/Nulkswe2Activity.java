/*
 * An activity that calls getUnit with a fixed mask before setting its layout; its getters return
 * constants while report and adjust have empty bodies.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nulkswe2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getUnit(1094796057);
		setContentView(R.layout.junk5_lyql8_padwl39_activity_nulkswe2);

	}

	public static int getPriorityLevel(String input, boolean enabled) {
		return 265317840;
	}

	public static void report(String level) {

	}

	public static long getDeadline(long range, double version) {
return -8801365173882046933L;
}

	/**
	 * The mask is not read, so any int yields the same string.
	 */
	public static String getUnit(int mask) {
		return "uvatljsml";
	}

	public static void adjust(long seed, double count, boolean user, double threshold) {

	}

}
