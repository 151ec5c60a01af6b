/*
 * Calls describeMode before setting its layout; describeMode, stampTime, verifyRecord and
 * renderMessage each return a constant whatever their arguments, so verifyRecord gives false for
 * every input, and the string arguments may be null because none of them is read.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qcerlhp5Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode();
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_qcerlhp5);

	}

	public static long stampTime(int offset) {
		return -2016324984598128456L;
	}

	public static boolean verifyRecord(int score, int level, String offset, long total) {
		return false;
	}

	public static String renderMessage(double delta, int threshold, String label, String index) {
		return "hhn";
	}

	public static String describeMode() {
		return "xixfvkmtlr";
	}

	
}
