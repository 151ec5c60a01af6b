/*
 * Shows a fixed layout on creation, then calls one static helper whose result is not kept. Each
 * helper returns a fixed value and never reads its arguments.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ksohkyn12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_ksohkyn12);
		// This call cannot fail or change the view, since the helper only returns a constant.
		dummyBoolean(-1484833989248610064L, false, 8902084639217459733L);
	}
	public static String dummyString(double value){
		return "tcv";
	}
	public static long dummyLong(long number, long secondNumber, double value){
		return 5091548544248446715L;
	}
	public static boolean spareBoolean(boolean flag, long number, int count){
		return true;
	}
	public static double dummyDouble(boolean flag, float ratio, boolean secondFlag){
		return 0.9283165468909529D;
	}
	public static boolean dummyBoolean(long number, boolean flag, long secondNumber){
		return true;
	}
}
