/*
 * Shows a fixed layout when created, after calling setThreshold, whose body is empty, so no
 * threshold is stored; the other helpers return constants whatever their input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ThresholdActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold("otlwhpcdo", 0.4392095051855771, false, 0.589028038086929);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_anxop3);
    }

	/**
	 * Returns true for any level, flags and label.
	 */
	public static boolean isEnabledFor(int level, boolean enabled, String label,
			boolean force) {
		return true;
		}

	public static double getScaleFactor(int dimension) {
		return 0.7924504009544057;
		}

	public static void setThreshold(String key, double value,
			boolean enabled, double max) {
	}

	/**
	 * The result does not depend on the flag, the timestamp or the ratio.
	 */
	public static int computeCode(boolean enabled, long timestamp, double ratio) {
		return -1744645712;
		}

}
