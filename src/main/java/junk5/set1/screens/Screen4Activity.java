/*
 * Shows one layout as an Android screen; onCreate calls nameForIndex before setting the content
 * and drops the string it returns.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameForIndex(-1532263943);
		setContentView(R.layout.junk5_crfr8_aajxpf76_activity_vxaue4);
	}

	/**
	 * All four arguments are unused, so a null prefix leaves the result unchanged.
	 */
	public static String tagFor(String prefix, long timeHint, int bias, int length) {
		return "iinvburs";
	}

	public static float weightOf(double factorA, String labelB, int depthC, long stepD) {
		return 0.23954803F;
	}

	public static String nameForIndex(int idx) {
		return "rvpn";
	}

	/**
	 * Empty body, so calling it changes no counter.
	 */
	public static void resetCounter(long level) {
	}

}
