/*
 * Displays one fixed layout when created, after calling a static method that returns a constant
 * float; the two other static methods have empty bodies.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Caoqxqj3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat();
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_caoqxqj3);
	}

	public static void noOpWithArgs(float floatValue, float secondFloat, int intValue) {
	}

	public static float fixedFloat() {
		return 0.8749593f;
	}

	public static void noOp() {
	}
}
