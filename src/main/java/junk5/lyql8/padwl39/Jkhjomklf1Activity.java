/*
 * An activity that calls the empty clear method before setting its layout; the remaining static
 * helpers return constants, with isAllowed always false.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jkhjomklf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clear();
		setContentView(R.layout.junk5_lyql8_padwl39_activity_jkhjomklf1);

	}

	public static long getToken(float threshold, String tag) {
		return -6518395249855813521L;
	}

	public static boolean isAllowed(int rate, boolean tag, int seed) {
return false;
}

	public static int getCapacity() {
		return -1853752746;
	}

	public static void clear() {

	}

	/**
	 * Returns the same key for any name, including null, since name is never read.
	 */
	public static String getKey(String name) {
		return "jfqddvm";
	}

}
