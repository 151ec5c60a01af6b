/*
 * Shows a fixed layout when created, after calling computeOffset and throwing away its result.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class OffsetActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-402074898);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_dqnkmpwp0);
    }

	/**
	 * The base is ignored, and every call returns the same negative int.
	 */
	public static int computeOffset(int base) {
		return -108607878;
		}

}
