/*
 * Shows a fixed layout on creation. Each static helper either returns a constant or does nothing,
 * whatever its arguments, and none keeps shared state.
 */
package junk3.smctkx3.wxbusgdrvvtmy57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rqmxk4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned constant is not kept, so this call changes nothing before the layout is
		// set.
		dummyInt();
		setContentView(R.layout.junk3_smctkx3_wxbusgdrvvtmy57_activity_rqmxk4);
	}
	public static int dummyInt(){
		return -124220370;
	}
	public static String dummyString(double value, double secondValue, double thirdValue){
		return "vvggroxr";
	}
	public static boolean dummyBoolean(long number, float ratio){
		return false;
	}
	public static void doNothing(boolean flag){
		;
	}
	public static int spareInt(){
		return 807939066;
	}
}
