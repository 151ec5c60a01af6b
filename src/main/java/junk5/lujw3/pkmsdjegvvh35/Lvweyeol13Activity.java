/*
 * An activity that calls playTone with fixed arguments before inflating its layout; playTone does
 * nothing and measureLevel returns one fixed float.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lvweyeol13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		playTone("hxlu", 0.33444938375466604, true);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_lvweyeol13);

	}

	public static void playTone(String tone, double volume, boolean loop) {

	}

	/**
	 * Returns the same value for any tone, quality or volume.
	 */
	public static float measureLevel(String tone, float quality, double volume) {
return 0.92958474f;
}

}
