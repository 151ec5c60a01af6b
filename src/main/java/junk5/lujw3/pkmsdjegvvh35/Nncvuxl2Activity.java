/*
 * An activity that sets its layout first and then calls getChannelId; the static helpers return
 * constants whatever their arguments, and reset has an empty body.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nncvuxl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_nncvuxl2);

		// Runs after setContentView, so the layout is already in place when it is called.
		getChannelId();

	}

	public static double getLimit(String label, float bound, double range, boolean state) {
return 0.6140974111539735;
}

	public static String getChannelName(double threshold, int seed, double factor) {
return "vqyschiwfr";
}

	public static long getChannelId() {
		return 3275948956273891496L;
	}

	public static void reset(String mode, long mask, double threshold, double factor) {

	}

	public static boolean isReady(long seed, float priority, float offset) {
return true;
}

}
