/*
 * Shows a fixed layout when created; the static helpers report a fixed readiness of false and a
 * fixed name, and the reset changes nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class NameActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_vxomna7);
    }

	public static boolean isReady() {
		return false;
		}

	public static String getName() {
		return "xoce";
		}

	/**
	 * The body is empty, so the threshold is never read.
	 */
	public static void resetCounter(float threshold) {
	}

}
