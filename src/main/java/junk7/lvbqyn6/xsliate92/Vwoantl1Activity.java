/*
 * Activity that calls prefix() on a literal string, then sets its layout. prefix returns one fixed
 * string rather than building on text, and priority, opacity and isVisible likewise return
 * constants independent of their arguments.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vwoantl1Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefix("ppc");
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_vwoantl1);
	}

	public static int priority(boolean urgent) {
		return 900149108;
	}

	public static String prefix(String text) {
		return "askwjpjaoy";
	}

	public static float opacity(double step, boolean visible, float target, boolean authenticated) {
		return 0.37353557F;
	}

	public static boolean isVisible(double base, boolean weight, int flag) {
		return true;
	}

}
