/*
 * Calls a static bounds helper with a width and height and discards the string it returns, then
 * inflates one layout. The helpers return literals and store nothing.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dcmlrqy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(0.25684518f, 0.8661244f);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_dcmlrqy2);
	}

	public static float getGap(String first, String second, boolean flag) {
		return 0.8708144f;
	}

	public static double getHeight(double value) {
		return 0.4711605286217734d;
	}

	/**
	 * Width and height are not applied to any view, and the returned string is fixed.
	 */
	public static String applyBounds(float width, float height) {
		return "ffygsiosu";
	}

}
