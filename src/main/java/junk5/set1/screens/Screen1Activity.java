/*
 * Shows one layout as an Android screen; onCreate calls none of the static helpers, and each of
 * them ignores its arguments.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_crfr8_aajxpf76_activity_ycpqtph1);
	}

	/**
	 * Returns one fixed float whatever label, factor or step is passed, a null label included.
	 */
	public static float blendValue(String label, long factor, float stepSize) {
		return 0.97418505F;
	}

	public static void clearBuffer() {
	}

}
