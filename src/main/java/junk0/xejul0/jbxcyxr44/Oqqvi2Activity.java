/*
 * Calls a static duration getter and ignores its result, then inflates one layout. The other
 * helpers return fixed values or do nothing, and none of them touches the view or any field.
 */
package junk0.xejul0.jbxcyxr44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Oqqvi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk0_xejul0_jbxcyxr44_activity_oqqvi2);
	}

	/**
	 * No view is touched, so neither true nor false changes what is shown.
	 */
	public static void updateVisibility(boolean visible) {
	}

	public static double getAngle() {
		return 0.20917651628405387d;
	}

	public static float getSpeed() {
		return 0.887307f;
	}

	public static float computeDistance(double from, float to) {
		return 0.7215052f;
	}

	public static long getDuration() {
		return 3419067690568982208L;
	}

}
