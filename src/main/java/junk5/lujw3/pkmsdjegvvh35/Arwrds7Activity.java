/*
 * An activity that, on creation, calls getLabel and then shows its layout; getLabel returns the
 * same fixed string on every call.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Arwrds7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_arwrds7);

	}

	public static String getLabel() {
		return "bot";
	}

}
