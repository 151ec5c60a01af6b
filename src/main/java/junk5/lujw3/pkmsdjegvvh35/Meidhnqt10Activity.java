/*
 * An activity that only inflates its layout in onCreate; its two static helpers return fixed
 * values and are not called from this class.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Meidhnqt10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_meidhnqt10);

	}

	public static String getMessage(int size) {
		return "sma";
	}

	public static float getReading(boolean priority, int code, long sensitivity) {
return 0.05283767f;
}

}
