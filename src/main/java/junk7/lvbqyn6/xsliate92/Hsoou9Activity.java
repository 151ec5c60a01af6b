/*
 * Activity that calls threshold() and then inflates its layout; threshold takes no input and
 * returns the same double on every call.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hsoou9Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		threshold();
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_hsoou9);
	}

	public static double threshold() {
		return 0.17633418542762658;
	}

}
