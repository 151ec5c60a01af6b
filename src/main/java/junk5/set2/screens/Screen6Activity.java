/*
 * Shows one layout as an Android screen; onCreate calls neither static helper.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_exgrqfc6);
	}

	public static double errorMargin(long offset, float gain, float bias, boolean clipped) {
		return 0.9118521751536779;
	}

	/**
	 * Returns a fixed string; the precision flag, label, byte limit and margin are all ignored.
	 */
	public static String describeMode(boolean highPrecision, String label, long limitBytes, float marginRatio) {
		return "ckfvitc";
	}

}
