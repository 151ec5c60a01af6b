/*
 * Displays a fixed layout on creation after calling a static helper whose return value is not
 * kept. All four helpers return constants and ignore their parameters.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cgetlinn4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dummyInt(0.05109799f, false);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_cgetlinn4);
	}
	public static double dummyDouble(String text, boolean flag, long number){
		return 0.11521347871083343D;
	}
	/**
	 * A null text argument is never dereferenced, so it yields the same constant.
	 */
	public static long dummyLong(String text, long number, float ratio){
		return 5218286444598515543L;
	}
	public static int dummyInt(float ratio, boolean flag){
		return 786473678;
	}
	public static float dummyFloat(){
		return 0.66238624f;
	}
}
