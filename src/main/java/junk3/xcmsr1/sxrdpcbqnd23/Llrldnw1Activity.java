/*
 * Activity whose onCreate calls the superclass and then sets its layout; each of its four static
 * helpers returns one fixed value whatever its arguments, so toTimestamp gives the same positive
 * long for any offset.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Llrldnw1Activity extends Activity {
    public static long toTimestamp(double offset) {
		return 4932186625209058118L;
	}

	public static float gainFor(boolean active) {
		return 0.61833185F;
	}

	public static long sumOffsets(double duration, String id, float offset, float duration2) {
		return 1804533210135378305L;
	}

	public static String formatRange(double offset, double threshold) {
		return "fdwwkkyda";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_llrldnw1);
	}
}
