/*
 * Activity whose onCreate calls the static offset() with literal arguments and then sets its
 * layout. Each static method here ignores its parameters: offset, accepts and scale return
 * constants, and dispatch has an empty body.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eqodnke0Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offset(-1356172151593425524L, 0.9471935F, -2077730053673164704L);
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_eqodnke0);
	}

	public static void dispatch(boolean enabled, boolean verified, double signal) {
	}

	public static int offset(long signal, float alpha, long mask) {
		return -1400157614;
	}

	public static boolean accepts(boolean enabled, long value) {
		return true;
	}

	public static float scale(int seed) {
		return 0.5577301F;
	}

}
