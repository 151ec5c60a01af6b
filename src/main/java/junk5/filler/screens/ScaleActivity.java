/*
 * Sets a fixed layout when created, then calls scaleValue and drops its result; both helpers
 * return constants whatever they receive.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ScaleActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_mwyuabkta13);
        scaleValue(0.5472866409714032);
    }

	public static String formatName(String prefix) {
		return "klaijf";
		}

	/**
	 * The ratio is not used, so any input, NaN included, gives the same float.
	 */
	public static float scaleValue(double ratio) {
		return 0.11404979F;
		}

}
