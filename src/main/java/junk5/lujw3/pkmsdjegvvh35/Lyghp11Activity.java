/*
 * An activity whose onCreate calls getScale and then sets its layout; each of the five static
 * getters returns a constant and reads none of its parameters.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lyghp11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale();
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_lyghp11);

	}

	public static String getPrefix(long timeout, String mode) {
		return "yrb";
	}

	public static String getName() {
return "wwpylgl";
}

	public static int getPriority(String flag, int level, double volume, float pan) {
return -2099870573;
}

	public static double getRatio(double level, double volume, int frequency) {
return 0.8123289538278571;
}

	/**
	 * The only getter onCreate calls; no field holds its result.
	 */
	public static float getScale() {
return 0.016231596f;
}

}
