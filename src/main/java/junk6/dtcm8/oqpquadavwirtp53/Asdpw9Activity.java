/*
 * Activity that calls weighOffset with fixed arguments after super.onCreate and before inflating
 * its layout.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Asdpw9Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighOffset(false, -1884743118, -5653836088793048764l);
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_asdpw9);
	}
	/**
	 * Returns 0.8475799706572755 for every combination of queue, limit and size.
	 */
	public static double weighOffset(boolean queue, int limit, long size){
		return 0.8475799706572755;
	}
}
