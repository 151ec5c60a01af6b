/*
 * Shows a fixed layout on creation after calling a static helper whose result is not stored. Each
 * helper returns a constant or does nothing, so none keeps state or depends on its input.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vqofiob1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Placing this before setContentView changes nothing, because the helper never touches the
		// activity.
		dummyDouble(1071730575432427893L, "hfx", 6632694951580093433L);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_vqofiob1);
	}
	public static double dummyDouble(long number, String text, long secondNumber){
		return 0.018328497435040836D;
	}
	public static void doNothing(int count, int secondCount, float ratio, float secondRatio){
		;
	}
	public static float dummyFloat(boolean flag, boolean secondFlag, int count, String text){
		return 0.5786634f;
	}
	public static long dummyLong(){
		return -818216515554144714L;
	}
	public static double spareDouble(float ratio, float secondRatio){
		return 0.01947816633785804D;
	}
}
