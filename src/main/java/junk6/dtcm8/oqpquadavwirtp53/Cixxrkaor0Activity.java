/*
 * Activity that calls isLocked during creation before inflating its layout; isLocked always
 * reports false, so nothing on this path is treated as locked.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cixxrkaor0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_cixxrkaor0);
	}
	public static boolean isLocked(){
		return false;
	}
}
