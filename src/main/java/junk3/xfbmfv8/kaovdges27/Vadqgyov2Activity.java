/*
 * Calls currentStamp and then sets its layout in onCreate; currentStamp returns one fixed negative
 * long, not the current time.
 */
package junk3.xfbmfv8.kaovdges27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vadqgyov2Activity extends Activity {
    public static long currentStamp() {
		return -7959347858402933315L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentStamp();
		setContentView(R.layout.junk3_xfbmfv8_kaovdges27_activity_vadqgyov2);
	}
}
