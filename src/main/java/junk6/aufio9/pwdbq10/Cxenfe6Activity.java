/*
 * Activity whose onCreate calls the base class, then sampleRate with fixed arguments, then sets
 * its layout; each static helper ignores its parameters and returns a constant.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cxenfe6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(8110992951230752705l, 1737278543);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_cxenfe6);
	}
	/**
	 * Neither stamp nor window affects the result, which is always 0.18209666f.
	 */
	public static float sampleRate(long stamp, int window){
		return 0.18209666f;
	}
	public static boolean isHighlighted(){
		return false;
	}
	public static float measureOffset(float scale, String key, float ratio, float min){
		return 0.76715237f;
	}
}
