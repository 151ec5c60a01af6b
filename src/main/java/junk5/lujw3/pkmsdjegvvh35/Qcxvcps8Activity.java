/*
 * An activity that only sets its layout on creation; getDuration returns one fixed int whatever
 * its arguments and is not called here.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qcxvcps8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_qcxvcps8);

	}

	public static int getDuration(boolean state, String label, double duration, boolean state2) {
		return -229378618;
	}

}
