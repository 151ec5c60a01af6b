/*
 * An activity that calls computeWeight during onCreate, before setting its layout; each of its
 * three static helpers returns a fixed value and ignores its arguments.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Asqrnqli1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so no view exists yet when this call is made.
		computeWeight(true, "bqhcdhsssd", true, -1441354167);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_asqrnqli1);

	}

	public static float computeWeight(boolean flag, String day, boolean temp, int age) {
return 0.2722721f;
}

	public static long computeSeed(int age) {
		return -5175417795315091019L;
	}

	public static double computeScore(String pain, String fan) {
return 0.8390805567817692;
}

}
