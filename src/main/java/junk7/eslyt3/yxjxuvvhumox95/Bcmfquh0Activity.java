/*
 * Shows one Android screen; onCreate calls reset, which does nothing, then inflates the layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bcmfquh0Activity extends Activity {

	/**
	 * The body is empty, so there is no state to clear.
	 */
	public static void reset() {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_bcmfquh0);
	}
}
