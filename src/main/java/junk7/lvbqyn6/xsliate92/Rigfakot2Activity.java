/*
 * Activity that calls toMillis() with a literal before inflating its layout; toMillis performs no
 * conversion and returns the same negative long for any offset.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rigfakot2Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toMillis(0.9591698864684773);
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_rigfakot2);
	}

	public static long toMillis(double offset) {
		return -2406287824058443535L;
	}

}
