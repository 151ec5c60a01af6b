/*
 * Displays a fixed layout on creation. Both static helpers take text they never read and return
 * constants, so the first call changes nothing.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cvqltt11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dummyFloat("vrye");
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_cvqltt11);
	}
	public static float dummyFloat(String text){
		return 0.9166565f;
	}
	public static long dummyLong(String text){
		return 3328787502622572670L;
	}
}
