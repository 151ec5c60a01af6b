/*
 * Passes a fixed count to offsetValue before setting its layout; offsetValue and baseDelay each
 * return a constant that does not depend on their arguments, and this class keeps neither result.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mvjicbnt11Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetValue(-1029273319);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_mvjicbnt11);

	}

	public static int offsetValue(int count) {
		return -231257264;
	}

	public static long baseDelay() {
		return 8267443409737994474L;
	}

	
}
