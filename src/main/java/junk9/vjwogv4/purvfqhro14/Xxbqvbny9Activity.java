/*
 * Computes a ratio from a fixed offset before setting its layout; computeRatio returns the same
 * double for every offset, including negative ones like the value passed here.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xxbqvbny9Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-1975977648);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_xxbqvbny9);

	}

	public static double computeRatio(int offset) {
		return 0.23771215484138042;
	}

	
}
