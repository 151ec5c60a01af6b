/*
 * An activity that calls notify with a fixed path and flag before setting its layout; notify does
 * nothing, and getWeight and getRate return constants.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gyyft7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notify("mpvhenxoi", true);
		setContentView(R.layout.junk5_lyql8_padwl39_activity_gyyft7);

	}

	/**
	 * This static overload has different parameters from Object.notify, so it neither hides nor
	 * overrides that method.
	 */
	public static void notify(String path, boolean recursive) {
}

	public static float getWeight(boolean threshold, double mode, double rate, double input) {
return 0.81490576f;
}

	public static double getRate(String msg, boolean weight, String path, float offset) {
		return 0.8624705515935722;
	}

}
