/*
 * Sets its layout and then scales a ratio from four fixed values; scaleRatio returns one float and
 * weighMetric one double for all inputs, so the long arguments can take any value, extremes
 * included, without causing overflow.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wtdth4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_wtdth4);
					scaleRatio(false, -6672739900767292891L, 0.06384288795208459, -7205510059946837430L);
			}

	public static float scaleRatio(boolean duration, long level, double level0, long duration0) {
		return 0.6662324F;
	}

	public static void logEntry(String score) {
		
	}

	public static double weighMetric(int score, boolean footer) {
		return 0.8639436074792497;
	}

	
}
