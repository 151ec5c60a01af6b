/*
 * Displays one fixed layout when created; its single extra static method returns a constant float.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Skuxxxnhn5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_skuxxxnhn5);
	}

	public static float fixedFloat() {
		return 0.04330355f;
	}
}
