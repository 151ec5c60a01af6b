/*
 * Sets a fixed layout when created, then reads a threshold and throws it away; the static helpers
 * return constants no matter what is passed in.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DeltaActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_qsjlcex0);
        getThreshold();
    }

	public static float getThreshold() {
		return 0.5559926F;
		}

	/**
	 * This does not blend a and b: the same float comes back for any pair.
	 */
	public static float blendValue(float a, float b) {
		return 0.19689971F;
		}

	public static double computeDelta(float threshold, boolean enabled) {
		return 0.17333001140825188;
		}

	public static int getCount() {
		return -1439297029;
		}

}
