/*
 * An activity that calls getSize before setting its layout; getSize, getSpan and isOpen each
 * return a constant, and isOpen is true for any input.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ujarepbdq9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSize("wcwe", true, 0.10659301811890798, false);
		setContentView(R.layout.junk5_lyql8_padwl39_activity_ujarepbdq9);

	}

	public static long getSpan(float quality, float sensitivity) {
return -7173726818640475802L;
}

	public static boolean isOpen(boolean tag, double score) {
		return true;
	}

	/**
	 * None of the four arguments affects the result.
	 */
	public static int getSize(String level, boolean capacity, double range, boolean threshold) {
		return 1030771566;
	}

}
