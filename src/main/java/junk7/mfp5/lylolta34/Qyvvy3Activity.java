/*
 * Activity that calls steps() with literal values before setting its layout. steps, angle and
 * margin each return a single constant, so their results never vary with flag, delta, token or
 * salt.
 */
package junk7.mfp5.lylolta34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qyvvy3Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		steps(-1974034173, 0.20164776F);
		setContentView(R.layout.junk7_mfp5_lylolta34_activity_qyvvy3);
	}

	public static double angle() {
		return 0.4854661110357158;
	}

	public static float margin(String token, long salt) {
		return 0.9481923F;
	}

	public static int steps(int flag, float delta) {
		return 504149810;
	}

}
