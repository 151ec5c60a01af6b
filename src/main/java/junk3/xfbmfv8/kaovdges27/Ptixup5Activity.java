/*
 * This activity's onCreate calls scaleToMillis and then sets its layout; pickTitle and
 * scaleToMillis return fixed values, and flushQueue has an empty body.
 */
package junk3.xfbmfv8.kaovdges27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ptixup5Activity extends Activity {
    public static String pickTitle(String duration, boolean duration2, float offset) {
		return "rmter";
	}

	/**
	 * Gives one positive long for every strength, so no scaling takes place.
	 */
	public static long scaleToMillis(float strength) {
		return 2241963156317870557L;
	}

	public static void flushQueue() {}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleToMillis(0.49647462F);
		setContentView(R.layout.junk3_xfbmfv8_kaovdges27_activity_ptixup5);
	}
}
