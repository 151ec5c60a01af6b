/*
 * An activity that calls getTotal before setting its layout; getTotal and getCount each return a
 * constant, and getCount reads none of its four parameters.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rtbuvote5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTotal();
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_rtbuvote5);

	}

	public static int getCount(double offset, int timeout, boolean version, float bound) {
		return 359079852;
	}

	public static long getTotal() {
return -9030660338371947889L;
}

}
