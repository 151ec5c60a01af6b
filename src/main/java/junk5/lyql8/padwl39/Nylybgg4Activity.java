/*
 * An activity that calls getOffsetValue with fixed arguments before inflating its layout;
 * getOffsetValue returns one float whatever it is given.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nylybgg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffsetValue(-768490391, false, 0.9187179875946083);
		setContentView(R.layout.junk5_lyql8_padwl39_activity_nylybgg4);

	}

	public static float getOffsetValue(int threshold, boolean desc, double frequency) {
return 0.19692606f;
}

}
