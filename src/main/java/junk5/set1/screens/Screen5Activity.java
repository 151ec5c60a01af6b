/*
 * Shows one layout as an Android screen; onCreate first calls buildLabel and ignores its fixed
 * result.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.59224385F, 0.5606965F, "kdyqc");
		setContentView(R.layout.junk5_crfr8_aajxpf76_activity_poudorv5);
	}

	public static String buildLabel(float minScale, float maxScale, String separator) {
		return "foefnfj";
	}

	/**
	 * Returns one constant for every base value and hint, so no arithmetic on them can overflow.
	 */
	public static long deriveOffset(long baseValue, int countHint) {
		return 1182790822547155781L;
	}

}
