/*
 * In onCreate, calls readRatio and then sets its layout; sizeHint, readRatio and readName each
 * return one constant, and sizeHint ignores its active flag.
 */
package junk3.xfbmfv8.kaovdges27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sylkhrmh0Activity extends Activity {
    public static int sizeHint(boolean active) {
		return 340490555;
	}

	public static float readRatio() {
		return 0.8010042F;
	}

	public static String readName() {
		return "eehc";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk3_xfbmfv8_kaovdges27_activity_sylkhrmh0);
	}
}
