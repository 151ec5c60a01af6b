/*
 * On creation, calls a static helper and discards its string, then inflates one layout. Each
 * helper returns a fixed literal whatever its arguments, and nothing is stored.
 */
package junk0.wyjia3.qnsjdtoe85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ireemyakf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(0.5868991f);
        setContentView(R.layout.junk0_wyjia3_qnsjdtoe85_activity_ireemyakf3);
	}

	public static long getTimestamp(double first, double second, float factor) {
		return -7354079582857804736L;
	}

	public static float getFactor(int index) {
		return 0.48597312f;
	}

	/**
	 * Overloads Activity's no-argument getTitle by parameter list, so the float call in onCreate
	 * binds here rather than to the inherited method.
	 */
	public static String getTitle(float value) {
		return "mvxtnnujsd";
	}

	public static double getDelay(String text) {
		return 0.9622390600685831d;
	}

}
