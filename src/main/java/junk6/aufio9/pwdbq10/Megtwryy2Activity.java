/*
 * Activity that calls toRatio during onCreate, between the base-class setup and setContentView;
 * toRatio and scaleFactor both return fixed numbers that do not depend on their arguments.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Megtwryy2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toRatio(0.47368295766513013);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_megtwryy2);
	}
	public static float toRatio(double speed){
		return 0.066836715f;
	}
	public static double scaleFactor(float min, int max){
		return 0.4890970157005331;
	}
}
