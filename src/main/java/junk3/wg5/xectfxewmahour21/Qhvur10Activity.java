/*
 * Sets a fixed layout in onCreate, then calls a static helper that ignores its four arguments and
 * returns a constant the caller does not keep.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qhvur10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_qhvur10);
		dummyInt(true, 0.5183269f, 0.86329603f, 0.12376105342765398D);
	}
	public static int dummyInt(boolean flag, float ratio, float secondRatio, double value){
		return 55204959;
	}
}
