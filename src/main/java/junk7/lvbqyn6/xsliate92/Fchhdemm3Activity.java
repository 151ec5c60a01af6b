/*
 * Activity that calls gain() with literal arguments before inflating its layout; gain returns the
 * same float constant for any input and salt.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fchhdemm3Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gain(541469248, 0.8970040237574981);
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_fchhdemm3);
	}

	public static float gain(int input, double salt) {
		return 0.31875622F;
	}

}
