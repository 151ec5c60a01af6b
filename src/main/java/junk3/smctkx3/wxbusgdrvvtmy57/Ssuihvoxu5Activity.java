/*
 * Shows a fixed layout on creation, then calls a static helper whose constant result is not kept.
 * Every helper returns a fixed value regardless of its arguments.
 */
package junk3.smctkx3.wxbusgdrvvtmy57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ssuihvoxu5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_smctkx3_wxbusgdrvvtmy57_activity_ssuihvoxu5);
		// Running this after setContentView makes no difference, since the helper touches neither
		// the view nor any field.
		dummyLong(0.35321947366196227D);
	}
	public static long dummyLong(double value){
		return -1138174524806112260L;
	}
	public static float dummyFloat(int count, float ratio, boolean flag, boolean secondFlag){
		return 0.22438186f;
	}
	public static double dummyDouble(String text){
		return 0.4322995388440759D;
	}
}
