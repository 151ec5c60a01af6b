/*
 * An activity whose onCreate calls getCode and then inflates its layout; the static helpers return
 * constants whatever their input, and apply has an empty body.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kpwvjd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(295799375);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_kpwvjd3);

	}

	public static boolean isValid(float rate, float priority, float weight, double level) {
return true;
}

	public static String getCode(int volume) {
		return "syw";
	}

	public static int getIndex(int time, double score) {
		return 951388860;
	}

	public static String getTag(float rate, String input, double factor) {
return "kdmxhf";
}

	/**
	 * Takes its arguments and returns without reading them, so calling it changes no state.
	 */
	public static void apply(boolean enabled, float rate, long duration) {

	}

}
