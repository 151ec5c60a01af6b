/*
 * Displays one fixed layout when created, after calling an empty static method; the other two
 * static methods either do nothing or return one fixed float.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gntwidib2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOp();
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_gntwidib2);
	}

	public static void noOpMixed(boolean flag, String text, long longValue) {
	}

	public static float fixedFloat() {
		return 0.5069713f;
	}

	public static void noOp() {
	}
}
