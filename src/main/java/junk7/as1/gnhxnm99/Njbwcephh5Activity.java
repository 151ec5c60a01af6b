/*
 * Shows one Android screen; onCreate calls prepare, discards the fixed string it returns, and then
 * inflates the layout.
 */
package junk7.as1.gnhxnm99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Njbwcephh5Activity extends Activity {

	public static String describe(int index, long amount, double ratio) {
		return "onsslfhl";
	}

	/**
	 * The count is not read, so negative values such as the one passed below are accepted.
	 */
	public static String prepare(int count) {
		return "dsvs";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare(-294568077);
		setContentView(R.layout.junk7_as1_gnhxnm99_activity_njbwcephh5);
	}
}
