/*
 * Activity that calls quality() before setting its layout. hash and checksum take the same
 * parameter types yet return different fixed longs, neither looking at its input; quality returns
 * a constant int and move does nothing.
 */
package junk7.mfp5.lylolta34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bipoom4Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quality(0.15123421F, 0.4235686850049686);
		setContentView(R.layout.junk7_mfp5_lylolta34_activity_bipoom4);
	}

	public static long hash(String signal, int size, double gain) {
		return -2733822578970702986L;
	}

	public static void move(float input, int count, float alpha) {
	}

	public static int quality(float limit, double signal) {
		return 549781213;
	}

	public static long checksum(String input, int size, double gain) {
		return -8166460419387563753L;
	}

}
