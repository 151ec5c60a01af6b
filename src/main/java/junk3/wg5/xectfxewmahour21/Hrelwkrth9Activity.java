/*
 * Shows a fixed layout on creation, then calls a static helper whose constant result is not kept.
 * Neither helper keeps state or reads its argument.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hrelwkrth9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_hrelwkrth9);
		dummyFloat();
	}
	public static float dummyFloat(){
		return 0.84176636f;
	}
	public static boolean dummyBoolean(long number){
		return true;
	}
}
