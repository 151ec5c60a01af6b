/*
 * Shows a fixed layout when created, after calling applyTimeout, which has an empty body, so no
 * timeout is applied.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TimeoutActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTimeout(7739823079842097688L, -1356793091);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_acrat12);
    }

	/**
	 * Returns a fixed string.
	 */
	public static String getLabel() {
		return "jikwqv";
		}

	public static void applyTimeout(long timestamp, int offset) {
	}

}
