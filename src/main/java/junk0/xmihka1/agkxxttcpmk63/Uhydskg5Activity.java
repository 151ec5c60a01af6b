/*
 * Inflates one layout in onCreate and calls none of the five static helpers there. Each helper
 * returns a fixed value without reading its arguments, and they share no state.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uhydskg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_uhydskg5);
	}

	public static int getRank(long value) {
		return -1980202947;
	}

	public static long getStamp(String text) {
		return 5814406009809278312L;
	}

	public static float getScaleFactor(int count, float factor) {
		return 0.99351907f;
	}

	public static String buildPath(boolean first, double value, boolean second, int count) {
		return "qfjjrn";
	}

	/**
	 * Returns false for every combination of the three flags, eight cases in all, and for any
	 * long.
	 */
	public static boolean isLocked(boolean first, boolean second, boolean third, long value) {
		return false;
	}

}
