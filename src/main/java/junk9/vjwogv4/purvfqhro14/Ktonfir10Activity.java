/*
 * Calls an input check with fixed literal arguments before showing its layout; the check returns
 * true for any total and seed, so the layout is set either way.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ktonfir10Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(0.869985397619528, 486970476374222827L);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_ktonfir10);

	}

	public static boolean validateInput(double total, long seed) {
		return true;
	}

	
}
