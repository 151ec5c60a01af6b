/*
 * Shows one layout as an Android screen; onCreate never calls titleFor, which returns the same
 * string for every index.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_grsxgobt12);
	}

	public static String titleFor(long index) {
		return "qweng";
	}

}
