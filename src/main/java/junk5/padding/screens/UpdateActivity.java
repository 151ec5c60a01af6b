/*
 * Shows a fixed layout when created, after calling trackUpdate; both static methods have empty
 * bodies, so nothing is tracked or logged.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class UpdateActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackUpdate("haljkf", 0.2771948707385764, -159514774);

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_gcbrqixl8);
    }

	/**
	 * The parameters are ignored and the call returns at once.
	 */
	public static void logEvent(long start, long end, boolean enabled) {
	}

	public static void trackUpdate(String fallback, double threshold,
			int level) {
	}

}
