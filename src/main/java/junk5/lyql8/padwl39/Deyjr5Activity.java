/*
 * An activity that calls getLabelText before setting its layout; getLabelText returns the same
 * string for any offset and seed.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Deyjr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabelText(0.3180368490117367, false);
		setContentView(R.layout.junk5_lyql8_padwl39_activity_deyjr5);

	}

	public static String getLabelText(double offset, boolean seed) {
		return "xmte";
	}

}
