/*
 * In onCreate, this activity calls validateInput and then sets its layout; validateInput returns
 * true for any input, threshold and offset, so no value it receives can be rejected.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uqptjfdw5Activity extends Activity {
    public static boolean validateInput(float input, double threshold, float offset) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(0.88697785F, 0.4372173319951327, 0.13497972F);
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_uqptjfdw5);
	}
}
