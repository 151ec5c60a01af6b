/*
 * Activity that calls adjustGain with fixed arguments during onCreate and then inflates its
 * layout; adjustGain returns nothing and reads no shared state.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vntilbvwb11Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustGain(0.97561324f, -440166309);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_vntilbvwb11);
	}
	public static void adjustGain(float threshold, int level){
	}
}
