/*
 * Calls an empty static clear method and then inflates one layout. The class has no cache or
 * field, and the other two helpers return fixed numbers.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hoybxta3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_hoybxta3);
	}

	public static void clearCache() {
	}

	public static double getRange() {
		return 0.24068417877463355d;
	}

	/**
	 * The same int comes back for any value and factor, including zero or NaN.
	 */
	public static int getSpan(double value, float factor) {
		return -588633681;
	}

}
