/*
 * Displays a fixed layout on creation, then calls a static helper that ignores its argument and
 * returns a constant that is not kept.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jiruwsk5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_jiruwsk5);
		dummyFloat(0.37442148f);
	}
	public static float dummyFloat(float ratio){
		return 0.05962318f;
	}
}
