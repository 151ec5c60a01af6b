/*
 * Inflates one layout, then calls a static threshold getter with a factor, flag and count and
 * drops the int. Each of the five helpers returns a fixed literal that does not depend on its
 * input.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vliowktc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_vliowktc8);
		getThreshold(0.9895802f, false, 1754338465);
	}

	public static String buildSuffix(boolean flag, long value) {
		return "qpcyywfscj";
	}

	public static int getSeed(int count, String text, long value, double ratio) {
		return 878855119;
	}

	/**
	 * Gives true for any value and flag, including a NaN value.
	 */
	public static boolean isOpen(double value, boolean flag) {
		return true;
	}

	public static int getThreshold(float factor, boolean flag, int count) {
		return -1323504939;
	}

	public static float getHue(int value) {
		return 0.73243886f;
	}

}
