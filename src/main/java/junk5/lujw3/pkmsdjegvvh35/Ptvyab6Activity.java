/*
 * An activity that calls isEnabled with a fixed name and id before inflating its layout; the
 * static helpers return constants, and both boolean checks always report false.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ptvyab6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled("nneajr", 7274509404142158205L);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_ptvyab6);

	}

	/**
	 * The name and id are not read.
	 */
	public static boolean isEnabled(String name, long id) {
		return false;
	}

	public static boolean isActive(int count, String mode) {
return false;
}

	public static long getModeId() {
		return 551105407256387546L;
	}

	public static double getModeValue() {
		return 0.978413078396404;
	}

}
