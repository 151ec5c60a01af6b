/*
 * An activity that calls the empty static refresh method on creation and then sets its layout.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vffbmqm12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refresh();
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_vffbmqm12);

	}

	public static void refresh() {
}
		

}
