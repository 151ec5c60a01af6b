/*
 * Shows one Android screen; onCreate calls check, ignores the true it returns, then inflates the
 * layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ugfgrp5Activity extends Activity {

	public static String tag(String text, boolean enabled) {
		return "npad";
	}

	/**
	 * Returns true for any ratio.
	 */
	public static boolean check(double ratio) {
		return true;
	}

	/**
	 * stamp and score give fixed numbers whatever their arguments, so a zero count causes no
	 * division or error.
	 */
	public static long stamp(float weight, String text, int count) {
		return -6975399985841596404L;
	}

	public static double score(int index, int count) {
		return 0.3424227522265316;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		check(0.22316633215570725);
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_ugfgrp5);
	}
}
