/*
 * Inflates one layout in onCreate. The four static helpers are not called here; each returns a
 * fixed value or does nothing, and the class holds no state for resetState or updateState to
 * change.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Aioultlm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_aioultlm4);
	}

	public static int getCount(float value) {
		return -1354382429;
	}

	public static String getName(boolean flag, double value) {
		return "oexcvqbk";
	}

	public static void resetState() {
	}

	public static void updateState(double value, int count, boolean first, boolean second) {
	}

}
