/*
 * Activity that calls getSpeed during onCreate and then sets its layout; the five static helpers
 * share no state, and each returns one constant.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ipdrpe1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSpeed();
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_ipdrpe1);
	}
	public static float getSpeed(){
		return 0.9858907f;
	}
	/**
	 * count is ignored, so the same string comes back for zero or negative counts.
	 */
	public static String getSuffix(int count){
		return "imuibcblyq";
	}
	public static long getTimestamp(){
		return 2042190631984736303l;
	}
	public static int getCost(double delta){
		return 629050205;
	}
	/**
	 * The result is 0.8477590406253162 for any limit and min.
	 */
	public static double scaleValue(long limit, double min){
		return 0.8477590406253162;
	}
}
