/*
 * Shows a fixed layout on creation and offers static helpers that return constants whatever their
 * inputs, so a caller gets the same float, double, int or boolean on every call and no state is
 * read or written.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gcsbqin0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_gcsbqin0);

	}

	public static boolean isActive() {
		return true;
	}

	public static float scaleFactor(boolean label, boolean flag, boolean active) {
		return 0.52202547F;
	}

	public static double sampleRate() {
		return 0.5512391676495166;
	}

	public static void applyOffsets(float scale, double offset, float threshold) {
		
	}

	public static int countItems(double scale) {
		return 1114679422;
	}

	
}
