/*
 * Activity that calls readTimeout once during creation before inflating its layout; readTimeout
 * returns the same long for any limit, including zero or negative values.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Grbkhqfvi1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimeout(1826388147);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_grbkhqfvi1);
	}
	public static long readTimeout(int limit){
		return 8236524728595629813l;
	}
}
