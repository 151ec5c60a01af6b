/*
 * Activity that calls getOpacity in onCreate before setContentView; its four static helpers share
 * no state, and each returns a single constant.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xwnlems7Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOpacity();
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_xwnlems7);
	}
	/**
	 * None of bps, idx, repeat or seconds affects the result.
	 */
	public static double scoreOf(boolean bps, String idx, int repeat, long seconds){
		return 0.6571621674795771;
	}
	public static float getOpacity(){
		return 0.40272385f;
	}
	/**
	 * The result is -5632813898058703661 whatever enable, limit and fallback are.
	 */
	public static long pickLimit(boolean enable, int limit, long fallback){
		return -5632813898058703661l;
	}
	public static long deriveSeed(long limit, double value, boolean flag){
		return 206069657999983096l;
	}
}
