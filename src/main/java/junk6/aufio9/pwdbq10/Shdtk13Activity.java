/*
 * Activity that calls computeCount during onCreate before setting its layout; those static helpers
 * that return a value give a constant independent of their arguments.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Shdtk13Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(0.758608094929605);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_shdtk13);
	}
	/**
	 * Returns 1806445879 for any base.
	 */
	public static int computeCount(double base){
		return 1806445879;
	}
	public static void applyShift(int level, float step){
	}
	public static String getHint(float factor){
		return "gyxxspasq";
	}
	public static void reset(){
	}
	/**
	 * weight has no effect on the result, 0.2041293713722514.
	 */
	public static double estimateCost(float weight){
		return 0.2041293713722514;
	}
}
