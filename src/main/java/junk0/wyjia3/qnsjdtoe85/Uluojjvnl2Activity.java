/*
 * Inflates one layout, then calls a static ratio helper and discards its result. Every helper
 * either returns a constant or does nothing, and the class has no fields.
 */
package junk0.wyjia3.qnsjdtoe85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uluojjvnl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wyjia3_qnsjdtoe85_activity_uluojjvnl2);
		computeRatio(0.123687506f, 0.36771125f);
	}

	public static float getAlpha() {
		return 0.8945389f;
	}

	public static void applyOffset(double offset, int x, int y) {
	}

	/**
	 * The arguments are never read, so a zero denominator gives the same fixed float as any other.
	 */
	public static float computeRatio(float numerator, float denominator) {
		return 0.69676244f;
	}

	public static boolean isReady() {
		return false;
	}

}
