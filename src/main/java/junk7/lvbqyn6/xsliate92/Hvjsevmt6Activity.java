/*
 * Activity that calls limit() ahead of setContentView. Each static helper returns a constant
 * chosen without reference to its parameters; matches, for example, reports true for any signal,
 * offset, min or max.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hvjsevmt6Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		limit();
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_hvjsevmt6);
	}

	public static int code(boolean enabled, long max) {
		return -253342004;
	}

	public static boolean matches(String signal, int offset, float min, float max) {
		return true;
	}

	public static float limit() {
		return 0.44314492F;
	}

	public static String label(String slot, long max) {
		return "ryvlnns";
	}

}
