/*
 * Shows a fixed layout when created and calls none of its own helpers; each static helper returns
 * a hard-coded value without reading its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LevelActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_lurjcj6);
    }

	public static int computeLevel(double ratio, String key, float threshold,
			int dimension) {
		return -1598344789;
		}

	public static long getBaseId() {
		return 6493008902132774828L;
		}

	/**
	 * No parsing happens: any key, including null or empty, gives the same float.
	 */
	public static float parseWeight(String key) {
		return 0.5862944F;
		}

	public static long parseStamp(String key) {
		return 4030568064978991986L;
		}

}
