/*
 * Displays a fixed layout on creation after calling a static helper that returns a constant
 * string. The result is not kept, and the arguments are never read.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pqkjf7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dummyString(0.087616086f, 1603091915497649857L);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_pqkjf7);
	}
	public static String dummyString(float ratio, long number){
		return "icr";
	}
	public static float dummyFloat(String text, float ratio, int count, float secondRatio){
		return 0.22445077f;
	}
}
