/*
 * Sets a fixed layout when the activity is created. The static helper returns a constant and is
 * not called here.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vtiyo2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_vtiyo2);
	}
	public static float dummyFloat(String text){
		return 0.6794576f;
	}
}
