/*
 * Shows a fixed layout when the activity is created. The static helper called first returns a
 * constant string and changes no state.
 */
package junk3.smctkx3.wxbusgdrvvtmy57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Apijhw1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dummyString();
		setContentView(R.layout.junk3_smctkx3_wxbusgdrvvtmy57_activity_apijhw1);
	}
	public static String dummyString(){
		return "iwqatavwt";
	}
}
