/*
 * Activity that calls getFooter during creation and then sets its layout; getFooter and sumRange
 * each return one constant whatever arguments they receive.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wpqqhghfk9Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFooter();
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_wpqqhghfk9);
	}
	public static String getFooter(){
		return "tdi";
	}
	/**
	 * Returns 650105981 for all inputs.
	 */
	public static int sumRange(float factor, int note, float base){
		return 650105981;
	}
}
