/*
 * Activity that calls width() on a literal slot string, then inflates its layout; width returns
 * the same float for any slot.
 */
package junk7.mfp5.lylolta34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jbnut2Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		width("yjiuajpkcc");
		setContentView(R.layout.junk7_mfp5_lylolta34_activity_jbnut2);
	}

	public static float width(String slot) {
		return 0.7743759F;
	}

}
