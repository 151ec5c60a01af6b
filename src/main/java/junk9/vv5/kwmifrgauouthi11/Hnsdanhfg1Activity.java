/*
 * Builds a suffix from a fixed float before setting its layout; buildSuffix, sumBuckets and
 * measureGain each return a constant for all arguments, so the suffix is the same string on every
 * creation and nothing here uses it.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hnsdanhfg1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSuffix(0.41916043F);
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_hnsdanhfg1);

	}

	public static String buildSuffix(float flag) {
		return "mtxgan";
	}

	public static int sumBuckets(float token, double level, int key) {
		return 189375028;
	}

	public static void emitEvent(boolean count, double value) {
		
	}

	public static float measureGain(boolean seed, float score) {
		return 0.71770805F;
	}

	
}
