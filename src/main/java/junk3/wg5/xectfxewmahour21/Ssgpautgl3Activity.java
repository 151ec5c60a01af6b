/*
 * Displays a fixed layout on creation. Before that it calls an empty static method, so the literal
 * arguments passed have no effect.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ssgpautgl3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing(3749033044295700513L, 0.70040756f);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_ssgpautgl3);
	}
	public static void doNothing(long number, float ratio){
		;
	}
}
