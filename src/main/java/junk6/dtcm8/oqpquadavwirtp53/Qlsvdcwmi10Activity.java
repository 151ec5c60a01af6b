/*
 * Activity that calls the static getTitle(int) during onCreate before setting its layout; because
 * it takes an int parameter, it is a separate overload from Activity's own getTitle() and leaves
 * the window title alone.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qlsvdcwmi10Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitle(1231301014);
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_qlsvdcwmi10);
	}
	/**
	 * Returns 0.10980028057889901 whatever the four arguments are.
	 */
	public static double measureWidth(float speed, double base, String label, int duration){
		return 0.10980028057889901;
	}
	public static double measureHeight(float threshold, String parent, double depth){
		return 0.9507500749803713;
	}
	public static String getTitle(int value){
		return "gojvnbig";
	}
}
