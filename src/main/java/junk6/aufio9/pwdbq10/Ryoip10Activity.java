/*
 * Activity that calls computeDelay during creation, between super.onCreate and setContentView; its
 * static helpers return fixed values, and none reads its parameters or any shared field.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ryoip10Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(0.8098276401179761, "ciuex", false, 0.793738f);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_ryoip10);
	}
	public static String getPrefix(){
		return "ulk";
	}
	/**
	 * The result is the negative long -6029988193170220073 for every input, so host may be null.
	 */
	public static long computeDelay(double ratio, String host, boolean counter, float limit){
		return -6029988193170220073l;
	}
	public static int quantize(long size, double weight){
		return -663103549;
	}
	public static double blendWeight(boolean active, int offset, long delay, long cached){
		return 0.4470851521408832;
	}
	/**
	 * Any rate, including NaN, maps to 0.96054442452908.
	 */
	public static double normalize(double rate){
		return 0.96054442452908;
	}
}
