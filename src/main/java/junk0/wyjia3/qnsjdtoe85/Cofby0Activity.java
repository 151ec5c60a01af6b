/*
 * Inflates one layout in onCreate, then calls a static getter and discards the constant float it
 * returns. No member holds state.
 */
package junk0.wyjia3.qnsjdtoe85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cofby0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wyjia3_qnsjdtoe85_activity_cofby0);
		getOpacity();
	}

	/**
	 * The body is empty, so any scale value, including NaN, has no effect.
	 */
	public static void applyScale(double scale) {
	}

	public static float getOpacity() {
		return 0.63364094f;
	}

}
