/*
 * An activity that calls getStamp with fixed arguments before inflating its layout; the other
 * helpers return constants or, like start and stop, have empty bodies.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tggkbtpc9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStamp("jlobsipy", -786966395);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_tggkbtpc9);

	}

	public static long getStamp(String ts, int id) {
		return -459307259158092242L;
	}

	public static boolean isSet(float version) {
return true;
}

	/**
	 * start and stop share no state, so the order they are called in does not matter.
	 */
	public static void start() {

	}

	public static void stop() {

	}

	public static String getHeader(double threshold, String tag) {
return "awlmk";
}

}
