/*
 * Inflates one layout in onCreate and does nothing else. The two static rate and bias helpers
 * return fixed doubles without reading their arguments.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bcuyuo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_bcuyuo7);
	}

	public static double getRate(boolean first, String text, boolean second, int count) {
		return 0.46390894866551013d;
	}

	/**
	 * Offset and factor do not shift the result, so any long, double or float gives the same
	 * value.
	 */
	public static double getBias(long value, double offset, float factor) {
		return 0.6236600577743209d;
	}

}
