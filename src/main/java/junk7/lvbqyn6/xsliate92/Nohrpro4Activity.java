/*
 * Activity that sets its layout and afterwards calls level(), which returns a fixed double; log
 * accepts a string and does nothing with it.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nohrpro4Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_nohrpro4);
		level();
	}

	public static double level() {
		return 0.9247107818494608;
	}

	public static void log(String cap) {
	}

}
