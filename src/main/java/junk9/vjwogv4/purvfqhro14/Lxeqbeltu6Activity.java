/*
 * Computes a code from a fixed threshold before setting its layout; computeCode returns the same
 * negative int for every input, and its result is not stored.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lxeqbeltu6Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.3340628F);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_lxeqbeltu6);

	}

	public static int computeCode(float threshold) {
		return -1132206879;
	}

	
}
