/*
 * Calls logEvent and then sets its layout in onCreate; logEvent has an empty body, so it records
 * nothing and its four arguments have no effect.
 */
package junk3.xfbmfv8.kaovdges27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jpryirxem3Activity extends Activity {
    public static void logEvent(String duration, double offset, int strength, String id2) {}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("lgd", 0.6246205436631116, 1160980421, "rbqvxasbfr");
		setContentView(R.layout.junk3_xfbmfv8_kaovdges27_activity_jpryirxem3);
	}
}
