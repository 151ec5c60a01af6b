/*
 * Sets its layout in onCreate and then calls tryAcquire; each of its five static helpers returns a
 * constant, so tryAcquire always yields true and isAllowed always false, whatever arguments
 * arrive.
 */
package junk3.xfbmfv8.kaovdges27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xuspj4Activity extends Activity {
    public static int bucketIndex(long value, boolean value2, long threshold) {
		return 1405986173;
	}

	public static boolean tryAcquire(int duration, double value) {
		return true;
	}

	/**
	 * Returns the same positive long for any value, id and value2.
	 */
	public static long computeDeadline(long value, String id, float value2) {
		return 2514875009471222269L;
	}

	public static String textFor(long threshold) {
		return "essbcxow";
	}

	public static boolean isAllowed(boolean active, String id) {
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xfbmfv8_kaovdges27_activity_xuspj4);
		tryAcquire(1864706272, 0.003517650903627434);
	}
}
