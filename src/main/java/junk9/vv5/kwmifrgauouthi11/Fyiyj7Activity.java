/*
 * Sets its layout and then blends a fixed header and token; blendValue returns one float for any
 * inputs, makeTag returns one string for any key, and neither result is stored here.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fyiyj7Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_fyiyj7);
					blendValue(0.7175718F, 337945825);
			}

	public static String makeTag(int key) {
		return "maelb";
	}

	public static float blendValue(float header, int token) {
		return 0.6894483F;
	}

	
}
