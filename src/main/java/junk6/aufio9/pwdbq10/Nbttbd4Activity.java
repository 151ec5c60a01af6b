/*
 * Activity that calls bufferSize with fixed values after base setup and before inflating its
 * layout.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nbttbd4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bufferSize(-1663296122519441924l, 0.56424224f);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_nbttbd4);
	}
	/**
	 * Returns 474342046 whatever size and duration are.
	 */
	public static int bufferSize(long size, float duration){
		return 474342046;
	}
	public static double weightFor(String tag, double alpha, String key, String label){
		return 0.1593896290066934;
	}
	/**
	 * Returns the negative constant -1750347321 on every call.
	 */
	public static int getRetryCount(){
		return -1750347321;
	}
}
