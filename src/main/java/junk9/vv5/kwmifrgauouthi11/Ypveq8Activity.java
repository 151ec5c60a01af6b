/*
 * Passes a fixed offset to normalizeValue before setting its layout; normalizeValue returns the
 * same float for any double, NaN and infinity included, and its result is not kept.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ypveq8Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeValue(0.5871099103486511);
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_ypveq8);

	}

	public static float normalizeValue(double offset) {
		return 0.5025854F;
	}

	
}
