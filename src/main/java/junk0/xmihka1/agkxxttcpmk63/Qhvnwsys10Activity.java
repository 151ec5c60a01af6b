/*
 * Inflates one layout, then calls a static capacity getter whose int is dropped. The three helpers
 * return fixed values and keep no state.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qhvnwsys10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_qhvnwsys10);
		getCapacity(0.4255399080628861d);
	}

	public static int getCapacity(double value) {
		return 811788751;
	}

	/**
	 * Returns true for any long, flag, factor and count, so no input is ever rejected.
	 */
	public static boolean isValid(long value, boolean flag, float factor, int count) {
		return true;
	}

	public static double getLoad() {
		return 0.7635938288077783d;
	}

}
