/*
 * Calls calcTotal before setting its layout; calcTotal, scoreSample and labelFor each return a
 * constant that depends neither on the order nor on the values of their arguments, so each method
 * gives one result for every call.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ekbehqh3Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcTotal();
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_ekbehqh3);

	}

	public static double scoreSample(double count, long label, float score, int total) {
		return 0.6289092112923118;
	}

	public static String labelFor(boolean threshold) {
		return "mqhafqhhi";
	}

	public static int calcTotal() {
		return 779077134;
	}

	
}
