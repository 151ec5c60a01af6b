/*
 * Shows a fixed layout when created, after calling getDuration and ignoring the long it returns.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DurationActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_peibc7);
    }

	public static long getDuration() {
		return 3776266775957782106L;
		}

	/**
	 * Returns the same float for any ratio or prefix, null included.
	 */
	public static float computeSpeed(float ratio, String prefix) {
		return 0.36928457F;
		}

}
