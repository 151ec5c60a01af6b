/*
 * Calls a static scoring helper and discards its result, then inflates one layout. Both helpers
 * return fixed values and keep no state.
 */
package junk0.xejul0.jbxcyxr44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nbssj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-4038841333660903027L, 0.8591681f, 0.0711516321940312d, "setffp");
        setContentView(R.layout.junk0_xejul0_jbxcyxr44_activity_nbssj5);
	}

	/**
	 * Seed, weight, value and text are all unread, so a null text is accepted and the same double
	 * comes back.
	 */
	public static double computeScore(long seed, float weight, double value, String text) {
		return 0.8585909298258734d;
	}

	public static float getWidth(float value) {
		return 0.15698701f;
	}

}
