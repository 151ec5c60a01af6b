/*
 * Maps two fixed doubles to an index before setting its layout; mapIndex returns the same positive
 * int for any key and window, and the index is not kept.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ikqdtkaq2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapIndex(0.6604671572661631, 0.6689223622725358);
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_ikqdtkaq2);

	}

	public static void resetTimers() {
		
	}

	public static int mapIndex(double key, double window) {
		return 810655898;
	}

	
}
