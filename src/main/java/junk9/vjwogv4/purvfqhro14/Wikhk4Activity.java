/*
 * Picks a duration from fixed arguments before setting its layout; pickDuration returns the same
 * negative long for every input, and makeCaption returns one string whatever its four numbers are.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wikhk4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickDuration(true, 0.9537983F);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_wikhk4);

	}

	public static String makeCaption(int index, int window, long level, int threshold) {
		return "uyhm";
	}

	public static long pickDuration(boolean label, float threshold) {
		return -4898632299743984455L;
	}

	
}
