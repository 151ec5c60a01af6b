/*
 * Activity whose onCreate runs the base setup and inflates its layout; measureLoad is not called
 * there and returns 0.936845355200706 for any token and value.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iyokni11Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_iyokni11);
	}
	public static double measureLoad(String token, double value){
		return 0.936845355200706;
	}
}
