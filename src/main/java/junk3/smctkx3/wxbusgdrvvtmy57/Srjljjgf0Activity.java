/*
 * Shows a fixed layout on creation after calling an empty static method. The other helper returns
 * a constant string and holds no state.
 */
package junk3.smctkx3.wxbusgdrvvtmy57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Srjljjgf0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call has no effect, because the method body is empty.
		doNothing(0.7886587f, 0.3081063f, false, 0.7841200316954521D);
		setContentView(R.layout.junk3_smctkx3_wxbusgdrvvtmy57_activity_srjljjgf0);
	}
	public static String dummyString(){
		return "dhhouy";
	}
	public static void doNothing(float ratio, float secondRatio, boolean flag, double value){
		;
	}
}
