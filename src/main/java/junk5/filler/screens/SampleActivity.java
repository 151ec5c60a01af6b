/*
 * Shows a fixed layout when created, after calling recordSample, which has an empty body, so
 * nothing is recorded.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SampleActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample("gab", 1489237722, 0.6547289362881933);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_fuccpftjm9);
    }

	/**
	 * None of the three parameters is read.
	 */
	public static void recordSample(String key, int flag,
			double threshold) {
	}

}
