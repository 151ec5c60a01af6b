/*
 * Shows one Android screen; onCreate calls tag, discards the fixed string it returns, then
 * inflates the layout.
 */
package junk7.awntpr7.kssktxknhi13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Caxswy2Activity extends Activity {

	public static String tag(long amount) {
		return "awm";
	}

	/**
	 * isOpen and matches both return true unconditionally, so checks built on them always succeed.
	 */
	public static boolean isOpen() {
		return true;
	}

	public static boolean matches(boolean enabled, int count, boolean other) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tag(-8121354543742263165L);
		setContentView(R.layout.junk7_awntpr7_kssktxknhi13_activity_caxswy2);
	}
}
